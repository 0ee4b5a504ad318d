// Replacement for the printer SDK's shape settings, written from this app's calls.
package com.zolon.linkup.printerkit.javaBean;

import com.zolon.linkup.printerkit.EShape;

/** A line runs from start to end; a rectangle has its corner at start and the given width and height. */
public class ShapeConfig {
    private EShape shape = EShape.LINE;
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private int width;
    private int height;
    private int strokeWidth = 1;

    @Override
    public String toString() {
        String at = "(" + startX + "," + startY + ")";
        return shape == EShape.RECT
                ? "rect " + at + " " + width + "x" + height + " stroke=" + strokeWidth
                : "line " + at + "-(" + endX + "," + endY + ") stroke=" + strokeWidth;
    }

    public static class Builder {
        private final ShapeConfig config = new ShapeConfig();

        public Builder shape(EShape shape) {
            config.shape = shape;
            return this;
        }

        public Builder startX(int startX) {
            config.startX = startX;
            return this;
        }

        public Builder startY(int startY) {
            config.startY = startY;
            return this;
        }

        public Builder endX(int endX) {
            config.endX = endX;
            return this;
        }

        public Builder endY(int endY) {
            config.endY = endY;
            return this;
        }

        public Builder width(int width) {
            config.width = width;
            return this;
        }

        public Builder height(int height) {
            config.height = height;
            return this;
        }

        public Builder strokeWidth(int strokeWidth) {
            config.strokeWidth = strokeWidth;
            return this;
        }

        public ShapeConfig build() {
            return config;
        }
    }
}
