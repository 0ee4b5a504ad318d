// Replacement for the printer SDK's connection callback, written from this app's calls.
package com.zolon.linkup.printerkit;

public interface IConnectCallback {
    /** state 0: connected to the print service; any other value: not connected. */
    void onConnectState(int state);
}
