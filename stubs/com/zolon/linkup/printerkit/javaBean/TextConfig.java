// Replacement for the printer SDK's text settings, written from this app's calls.
package com.zolon.linkup.printerkit.javaBean;

import com.zolon.printerkitdata.base.Align;

/** textWidth 0: the whole line; noWrap cuts the text at the line's end instead of wrapping it. */
public class TextConfig {
    private Align align = Align.LEFT;
    private int textSize = 24;
    private boolean bold;
    private int posX;
    private int posY;
    private int textWidth;
    private boolean noWrap;

    @Override
    public String toString() {
        return "align=" + align + " size=" + textSize + (bold ? " bold" : "") + " x=" + posX + " y=" + posY
                + " width=" + textWidth + (noWrap ? " nowrap" : "");
    }

    public static class Builder {
        private final TextConfig config = new TextConfig();

        public Builder align(Align align) {
            config.align = align;
            return this;
        }

        public Builder textSize(int textSize) {
            config.textSize = textSize;
            return this;
        }

        public Builder enableBold() {
            config.bold = true;
            return this;
        }

        public Builder posX(int posX) {
            config.posX = posX;
            return this;
        }

        public Builder posY(int posY) {
            config.posY = posY;
            return this;
        }

        public Builder textWidth(int textWidth) {
            config.textWidth = textWidth;
            return this;
        }

        public Builder noWrap() {
            config.noWrap = true;
            return this;
        }

        public TextConfig build() {
            return config;
        }
    }
}
