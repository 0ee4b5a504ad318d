/*
 * Drives the Network config screen's buttons and reads back what the first printer recorded. Each
 * set is recorded as "network" plus the settings, each read as "query" plus them, and reboot as
 * "reboot". The buttons' work runs on WorkExecutor, so press clicks every button in order and then
 * waits for the queue once.
 */
package com.pax.printerkit.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Every Network config button after Connect, Printer list and Get API, read off the printer. */
public class NetConfigTest extends ScreenTest {
    @Override
    protected int menuEntry() {
        return R.id.config;
    }

    /**
     * The clicks queue work in order on one single-threaded executor, so one awaitWork after the
     * last click covers them all.
     */
    private void press(int... buttons) throws InterruptedException {
        ready();
        for (int button : buttons) {
            click(button);
        }
        awaitWork();
    }

    @Test
    public void wifiApIsSetAndReadBack() throws InterruptedException {
        press(R.id.config_wifi_ap, R.id.get_wifi_ap_info);
        String ap = "WifiAp ip=192.168.3.6 ssid=ap-testnet pwd=ap-placeholder-pwd";
        assertEquals(Arrays.asList("network " + ap, "query " + ap), received(FIRST));
    }

    @Test
    public void wifiStaWithDhcp() throws InterruptedException {
        press(R.id.config_wifi_sta);
        assertEquals(Collections.singletonList("network WifiSta ssid=testnet pwd=placeholder-pwd dhcp"), received(FIRST));
    }

    @Test
    public void wifiStaStaticIsReadBack() throws InterruptedException {
        press(R.id.config_wifi_sta_close, R.id.get_wifi_sta_info);
        // Only the read-back at index 1 is checked; index 0 holds the set that preceded it.
        assertEquals("query WifiSta ssid=testnet pwd=placeholder-pwd static ip=192.168.3.9 gateway=192.168.3.1"
                + " mask=255.255.255.0", received(FIRST).get(1));
    }

    @Test
    public void ethernetTogglesDhcpThenStatic() throws InterruptedException {
        // Pressing config_eth twice shows it alternates: first DHCP, then a static address, and
        // each get reads back the latest setting.
        press(R.id.config_eth, R.id.get_eth_info, R.id.config_eth, R.id.get_eth_info);
        String fixed = "Eth static ip=192.168.3.4 gateway=192.168.3.1 mask=255.255.255.0";
        assertEquals(Arrays.asList("network Eth dhcp", "query Eth dhcp", "network " + fixed, "query " + fixed),
                received(FIRST));
    }

    @Test
    public void rebootRestartsPrinter() throws InterruptedException {
        press(R.id.reboot_printer);
        assertEquals(Collections.singletonList("reboot"), received(FIRST));
    }
}
