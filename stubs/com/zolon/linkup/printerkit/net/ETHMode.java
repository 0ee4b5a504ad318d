// Replacement for the printer SDK's Ethernet settings, written from this app's calls.
package com.zolon.linkup.printerkit.net;

/** DHCP by default; dhcpClosed() asks for the static address. */
public class ETHMode {
    private String ip;
    private String subMask;
    private String gateWay;
    private boolean dhcpClosed;

    @Override
    public String toString() {
        return dhcpClosed ? "static ip=" + ip + " gateway=" + gateWay + " mask=" + subMask : "dhcp";
    }

    public static class Builder {
        private final ETHMode mode = new ETHMode();

        public Builder ip(String ip) {
            mode.ip = ip;
            return this;
        }

        public Builder subMask(String subMask) {
            mode.subMask = subMask;
            return this;
        }

        public Builder gateWay(String gateWay) {
            mode.gateWay = gateWay;
            return this;
        }

        public Builder dhcpClosed() {
            mode.dhcpClosed = true;
            return this;
        }

        public ETHMode build() {
            return mode;
        }
    }
}
