// Replacement for the printer SDK's image settings, written from this app's calls.
package com.zolon.linkup.printerkit.javaBean;

import com.zolon.printerkitdata.base.Align;

/** A size of 0 keeps the bitmap's own. */
public class ImageConfig {
    private Align align = Align.LEFT;
    private int imgWidth;
    private int imgHeight;

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    @Override
    public String toString() {
        return "align=" + align;
    }

    public static class Builder {
        private final ImageConfig config = new ImageConfig();

        public Builder align(Align align) {
            config.align = align;
            return this;
        }

        public Builder imgWidth(int imgWidth) {
            config.imgWidth = imgWidth;
            return this;
        }

        public Builder imgHeight(int imgHeight) {
            config.imgHeight = imgHeight;
            return this;
        }

        public ImageConfig build() {
            return config;
        }
    }
}
