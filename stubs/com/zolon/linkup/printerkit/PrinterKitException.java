// Replacement for the printer SDK's error type, written from this app's calls.
package com.zolon.linkup.printerkit;

public class PrinterKitException extends Exception {
    public static final int NOT_CONNECTED = 1;
    public static final int UNKNOWN_DEVICE = 2;
    public static final int BAD_INPUT = 3;
    public static final int NOTHING_TO_PRINT = 4;
    public static final int REFUSED = 5;

    private final int errCode;

    public PrinterKitException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
