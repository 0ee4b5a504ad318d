// Replacement for the printer SDK's print API, written from this app's calls; the printer it
// prints on is the stand-in in stubs/standin.
package com.zolon.linkup.printerkit;

import android.graphics.Bitmap;

import com.zolon.linkup.printerkit.javaBean.BarCodeConfig;
import com.zolon.linkup.printerkit.javaBean.BaseConfig;
import com.zolon.linkup.printerkit.javaBean.ImageConfig;
import com.zolon.linkup.printerkit.javaBean.QRCodeConfig;
import com.zolon.linkup.printerkit.javaBean.ShapeConfig;
import com.zolon.linkup.printerkit.javaBean.TextConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Printer;

/** Keeps one job, a canvas line and one line an element, until the printer has printed it. */
class ComboPrint implements IComboPrint {
    private static final List<String> CODE_FORMATS = Arrays.asList("CODE_128", "CODE_39", "CODE_93",
            "CODABAR", "EAN_8", "EAN_13", "ITF", "UPC_A", "UPC_E");

    private final Printer printer;
    private final List<String> job = new ArrayList<>();

    ComboPrint(Printer printer) {
        this.printer = printer;
    }

    @Override
    public synchronized void initConfig(BaseConfig config) {
        job.clear();
        job.add("canvas " + config);
    }

    @Override
    public void printText(String text, TextConfig config) throws PrinterKitException {
        check(text != null && !text.isEmpty(), "empty text");
        add("text \"" + text + "\" " + config);
    }

    @Override
    public void printTexts(String[] texts, int[] weights, TextConfig[] configs) throws PrinterKitException {
        check(texts != null && texts.length > 0 && weights != null && configs != null
                && weights.length == texts.length && configs.length == texts.length, "columns of unequal length");
        StringBuilder row = new StringBuilder("columns");
        for (int i = 0; i < texts.length; i++) {
            row.append(i == 0 ? " " : " | ").append('"').append(texts[i]).append("\" weight=")
                    .append(weights[i]).append(' ').append(configs[i]);
        }
        add(row.toString());
    }

    @Override
    public void printImage(Bitmap bitmap, ImageConfig config) throws PrinterKitException {
        check(bitmap != null, "no bitmap");
        int width = config.getImgWidth() > 0 ? config.getImgWidth() : bitmap.getWidth();
        int height = config.getImgHeight() > 0 ? config.getImgHeight() : bitmap.getHeight();
        add("image " + width + "x" + height + " " + config);
    }

    @Override
    public void printBarCode(String data, BarCodeConfig config) throws PrinterKitException {
        check(data != null && !data.isEmpty(), "empty barcode data");
        check(CODE_FORMATS.contains(config.getCodeFormat()), "unknown code format: " + config.getCodeFormat());
        add("barcode \"" + data + "\" " + config);
    }

    @Override
    public void printQRCode(String data, QRCodeConfig config) throws PrinterKitException {
        check(data != null && !data.isEmpty(), "empty QR code data");
        add("qrcode \"" + data + "\" " + config);
    }

    @Override
    public void printShape(ShapeConfig config) {
        add(config.toString());
    }

    @Override
    public synchronized void startPrint() throws PrinterKitException {
        if (job.size() < 2) {
            throw new PrinterKitException(PrinterKitException.NOTHING_TO_PRINT, "nothing to print");
        }
        if (!printer.print(String.join("\n  ", job))) {
            throw new PrinterKitException(PrinterKitException.REFUSED, "printer refused the job: out of paper");
        }
        job.clear();
    }

    @Override
    public void startPrint(IPrinterListener listener) {
        try {
            startPrint();
            listener.onResult(0, "printed");
        } catch (PrinterKitException e) {
            listener.onResult(e.getErrCode(), e.getMessage());
        }
    }

    private static void check(boolean ok, String message) throws PrinterKitException {
        if (!ok) {
            throw new PrinterKitException(PrinterKitException.BAD_INPUT, message);
        }
    }

    /** Adds one element, on the default canvas when initConfig has not started a job. */
    private synchronized void add(String element) {
        if (job.isEmpty()) {
            initConfig(new BaseConfig.Builder().build());
        }
        job.add(element);
    }
}
