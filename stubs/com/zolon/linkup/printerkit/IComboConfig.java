// Replacement for the printer SDK's printer settings API, written from this app's calls.
package com.zolon.linkup.printerkit;

import com.zolon.linkup.printerkit.net.ETHMode;
import com.zolon.linkup.printerkit.net.WifiAPMode;
import com.zolon.linkup.printerkit.net.WifiSTAMode;

public interface IComboConfig {
    /** mode 0: receipt paper; mode 1: labels of width x height. */
    void detectPaper(int mode, int width, int height) throws PrinterKitException;

    void configNetwork(WifiAPMode mode) throws PrinterKitException;

    void configNetwork(WifiSTAMode mode) throws PrinterKitException;

    void configNetwork(ETHMode mode) throws PrinterKitException;

    /** Returns the printer's settings of the asked kind. */
    String configNetwork(GetParamsMode mode) throws PrinterKitException;

    void reboot() throws PrinterKitException;
}
