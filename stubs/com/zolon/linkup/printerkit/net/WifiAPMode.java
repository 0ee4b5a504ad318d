// Replacement for the printer SDK's WiFi access point settings, written from this app's calls.
package com.zolon.linkup.printerkit.net;

/** The printer opens its own WiFi network, ssid and pwd, at the address ip. */
public class WifiAPMode {
    private String ip;
    private String ssid;
    private String pwd;

    @Override
    public String toString() {
        return "ip=" + ip + " ssid=" + ssid + " pwd=" + pwd;
    }

    public static class Builder {
        private final WifiAPMode mode = new WifiAPMode();

        public Builder ip(String ip) {
            mode.ip = ip;
            return this;
        }

        public Builder ssid(String ssid) {
            mode.ssid = ssid;
            return this;
        }

        public Builder pwd(String pwd) {
            mode.pwd = pwd;
            return this;
        }

        public WifiAPMode build() {
            return mode;
        }
    }
}
