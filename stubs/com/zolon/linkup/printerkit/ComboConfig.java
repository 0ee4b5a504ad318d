// Replacement for the printer SDK's printer settings API, written from this app's calls; the
// printer it sets is the stand-in in stubs/standin.
package com.zolon.linkup.printerkit;

import android.util.Log;

import com.zolon.linkup.printerkit.net.ETHMode;
import com.zolon.linkup.printerkit.net.WifiAPMode;
import com.zolon.linkup.printerkit.net.WifiSTAMode;

import java.util.Arrays;
import java.util.List;

import standin.Printer;

class ComboConfig implements IComboConfig {
    private static final String TAG = "PrinterKit";
    private static final List<String> QUERIES = Arrays.asList("GetWifiSta", "GetWifiAp", "GetEth");

    private final Printer printer;

    ComboConfig(Printer printer) {
        this.printer = printer;
    }

    @Override
    public void detectPaper(int mode, int width, int height) throws PrinterKitException {
        if (mode != 0 && mode != 1) {
            throw new PrinterKitException(PrinterKitException.BAD_INPUT, "unknown paper mode: " + mode);
        }
        printer.detectPaper(mode == 0 ? "receipt" : "label " + width + "x" + height);
    }

    @Override
    public void configNetwork(WifiAPMode mode) {
        printer.setNetwork("WifiAp", mode.toString());
    }

    @Override
    public void configNetwork(WifiSTAMode mode) {
        printer.setNetwork("WifiSta", mode.toString());
    }

    @Override
    public void configNetwork(ETHMode mode) {
        printer.setNetwork("Eth", mode.toString());
    }

    @Override
    public String configNetwork(GetParamsMode mode) throws PrinterKitException {
        if (!QUERIES.contains(mode.functionType)) {
            throw new PrinterKitException(PrinterKitException.BAD_INPUT, "unknown function type: " + mode.functionType);
        }
        // "GetWifiSta" asks for the settings stored as "WifiSta", and so on.
        String settings = printer.network(mode.functionType.substring(3));
        Log.i(TAG, mode.functionType + ": " + settings);
        return settings;
    }

    @Override
    public void reboot() {
        printer.reboot();
    }
}
