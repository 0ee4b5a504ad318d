// Replacement for the printer SDK's print result callback, written from this app's calls.
package com.zolon.linkup.printerkit;

public interface IPrinterListener {
    /** retCode 0: printed; any other code: refused, with retMsg saying why. */
    void onResult(int retCode, String retMsg);
}
