// Replacement for the printer SDK's WiFi client settings, written from this app's calls.
package com.zolon.linkup.printerkit.net;

/** The printer joins the WiFi network ssid, by DHCP unless closeDhcp() asks for the static address. */
public class WifiSTAMode {
    private String ssid;
    private String pwd;
    private String ip;
    private String gateway;
    private String subnetMask;
    private boolean dhcpClosed;

    @Override
    public String toString() {
        return "ssid=" + ssid + " pwd=" + pwd + (dhcpClosed
                ? " static ip=" + ip + " gateway=" + gateway + " mask=" + subnetMask : " dhcp");
    }

    public static class Builder {
        private final WifiSTAMode mode = new WifiSTAMode();

        public Builder ssid(String ssid) {
            mode.ssid = ssid;
            return this;
        }

        public Builder pwd(String pwd) {
            mode.pwd = pwd;
            return this;
        }

        public Builder ip(String ip) {
            mode.ip = ip;
            return this;
        }

        public Builder gateway(String gateway) {
            mode.gateway = gateway;
            return this;
        }

        public Builder subnetMask(String subnetMask) {
            mode.subnetMask = subnetMask;
            return this;
        }

        public Builder closeDhcp() {
            mode.dhcpClosed = true;
            return this;
        }

        public WifiSTAMode build() {
            return mode;
        }
    }
}
