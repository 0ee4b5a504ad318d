// Replacement for the printer SDK's QR code settings, written from this app's calls.
package com.zolon.linkup.printerkit.javaBean;

import com.zolon.printerkitdata.base.Align;

public class QRCodeConfig {
    private int imgWidth = 200;
    private int imgHeight = 200;
    private Align align = Align.LEFT;

    @Override
    public String toString() {
        return imgWidth + "x" + imgHeight + " align=" + align;
    }

    public static class Builder {
        private final QRCodeConfig config = new QRCodeConfig();

        public Builder imgWidth(int imgWidth) {
            config.imgWidth = imgWidth;
            return this;
        }

        public Builder imgHeight(int imgHeight) {
            config.imgHeight = imgHeight;
            return this;
        }

        public Builder align(Align align) {
            config.align = align;
            return this;
        }

        public QRCodeConfig build() {
            return config;
        }
    }
}
