// Replacement for the printer SDK's barcode settings, written from this app's calls.
package com.zolon.linkup.printerkit.javaBean;

import com.zolon.printerkitdata.base.Align;

public class BarCodeConfig {
    private int imgWidth = 300;
    private int imgHeight = 100;
    private Align align = Align.LEFT;
    private String codeFormat = "CODE_128";

    public String getCodeFormat() {
        return codeFormat;
    }

    @Override
    public String toString() {
        return codeFormat + " " + imgWidth + "x" + imgHeight + " align=" + align;
    }

    public static class Builder {
        private final BarCodeConfig config = new BarCodeConfig();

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

        public Builder codeFormat(String codeFormat) {
            config.codeFormat = codeFormat;
            return this;
        }

        public BarCodeConfig build() {
            return config;
        }
    }
}
