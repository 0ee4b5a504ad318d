// Replacement for the printer SDK's print API, written from this app's calls.
package com.zolon.linkup.printerkit;

import android.graphics.Bitmap;

import com.zolon.linkup.printerkit.javaBean.BarCodeConfig;
import com.zolon.linkup.printerkit.javaBean.BaseConfig;
import com.zolon.linkup.printerkit.javaBean.ImageConfig;
import com.zolon.linkup.printerkit.javaBean.QRCodeConfig;
import com.zolon.linkup.printerkit.javaBean.ShapeConfig;
import com.zolon.linkup.printerkit.javaBean.TextConfig;

/** Builds one job element by element on the canvas set by initConfig, then prints it. */
public interface IComboPrint {
    void initConfig(BaseConfig config) throws PrinterKitException;

    void printText(String text, TextConfig config) throws PrinterKitException;

    void printTexts(String[] texts, int[] weights, TextConfig[] configs) throws PrinterKitException;

    void printImage(Bitmap bitmap, ImageConfig config) throws PrinterKitException;

    void printBarCode(String data, BarCodeConfig config) throws PrinterKitException;

    void printQRCode(String data, QRCodeConfig config) throws PrinterKitException;

    void printShape(ShapeConfig config) throws PrinterKitException;

    /** Throws when the printer refuses the job, which then stays pending for the next call. */
    void startPrint() throws PrinterKitException;

    /** Like startPrint(), but reports the result to the listener instead of throwing. */
    void startPrint(IPrinterListener listener);
}
