// Replacement for the printer SDK's entry point, written from this app's calls; it reaches the
// print service stand-in in stubs/standin.
package com.zolon.linkup.printerkit;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.PrintService;
import standin.Printer;

public class PrinterKitManager {
    private static final PrinterKitManager INSTANCE = new PrinterKitManager();

    private volatile boolean connected;
    /** Each printer's one print API, so that a refused job stays pending for all who hold it. */
    private final Map<String, ComboPrint> printApis = new ConcurrentHashMap<>();

    public static PrinterKitManager getInstance() {
        return INSTANCE;
    }

    /** Binds the print service and reports its state to the callback, 0 when connected. */
    public void connect(Context context, IConnectCallback callback) {
        int state = PrintService.connect();
        printApis.clear(); // a new connection starts with no pending jobs
        connected = state == 0;
        callback.onConnectState(state);
    }

    public void disconnect() {
        if (connected) {
            PrintService.disconnect();
        }
        connected = false;
    }

    public List<String> getPrinterList() throws PrinterKitException {
        checkConnected();
        return PrintService.printerIds();
    }

    public IComboPrint getComboPrintAPI(String deviceId) throws PrinterKitException {
        Printer printer = printer(deviceId);
        return printApis.computeIfAbsent(deviceId, id -> new ComboPrint(printer));
    }

    public IComboConfig getComboConfigAPI(String deviceId) throws PrinterKitException {
        return new ComboConfig(printer(deviceId));
    }

    /** Hands the command bytes to the printer unchanged. */
    public void sendESCCmd(String deviceId, byte[] cmd) throws PrinterKitException {
        Printer printer = printer(deviceId);
        if (cmd == null || cmd.length == 0) {
            throw new PrinterKitException(PrinterKitException.BAD_INPUT, "empty ESC command");
        }
        printer.esc(cmd);
    }

    private void checkConnected() throws PrinterKitException {
        if (!connected) {
            throw new PrinterKitException(PrinterKitException.NOT_CONNECTED, "print service not connected");
        }
    }

    private Printer printer(String deviceId) throws PrinterKitException {
        checkConnected();
        Printer printer = PrintService.printer(deviceId);
        if (printer == null) {
            throw new PrinterKitException(PrinterKitException.UNKNOWN_DEVICE, "unknown device: " + deviceId);
        }
        return printer;
    }
}
