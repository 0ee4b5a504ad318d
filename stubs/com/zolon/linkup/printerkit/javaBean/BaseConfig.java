// Replacement for the printer SDK's canvas settings, written from this app's calls.
package com.zolon.linkup.printerkit.javaBean;

import com.zolon.printerkitdata.base.Align;

/** The job's canvas: width x height dots (height 0: as long as the content), mode 0 receipt, 1 label. */
public class BaseConfig {
    private int width = 384;
    private int height;
    private Align align = Align.LEFT;
    private int textSize = 24;
    private int mode;

    @Override
    public String toString() {
        return width + "x" + height + " mode=" + mode + " align=" + align + " size=" + textSize;
    }

    public static class Builder {
        private final BaseConfig config = new BaseConfig();

        public Builder width(int width) {
            config.width = width;
            return this;
        }

        public Builder height(int height) {
            config.height = height;
            return this;
        }

        public Builder align(Align align) {
            config.align = align;
            return this;
        }

        public Builder textSize(int textSize) {
            config.textSize = textSize;
            return this;
        }

        public Builder mode(int mode) {
            config.mode = mode;
            return this;
        }

        public BaseConfig build() {
            return config;
        }
    }
}
