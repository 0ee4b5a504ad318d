package com.pax.printerkit.test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/** Packs ESC/POS commands for a receipt printer. */
public final class ESCUtils {
    /** ESC t code page numbers and the charsets that encode them; the first that holds the text wins. */
    private static final int[] CODE_PAGES = {0, 16};
    private static final String[] CHARSETS = {"IBM437", "windows-1252"};

    private ESCUtils() {
    }

    /** ESC @, ESC t with a code page that holds the text, the text in it, then line feeds. */
    public static byte[] packEscTextCmd(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        int page = 0;
        while (page < CODE_PAGES.length - 1 && !Charset.forName(CHARSETS[page]).newEncoder().canEncode(text)) {
            page++;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1B, 0x40, 0x1B, 0x74, (byte) CODE_PAGES[page]}, 0, 5);
        byte[] data = text.getBytes(Charset.forName(CHARSETS[page]));
        out.write(data, 0, data.length);
        out.write(new byte[]{0x0A, 0x0A, 0x0A}, 0, 3);
        return out.toByteArray();
    }

    /** A CODE128 barcode of the data in code set B, its text printed below, then a line feed. */
    public static byte[] packEscBarCmd(String data) {
        if (data == null || data.isEmpty()) {
            return new byte[0];
        }
        byte[] bytes = ("{B" + data).getBytes(Charset.forName("US-ASCII"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // GS h height 80, GS w module width 2, GS H text below, GS k m=73 length
        out.write(new byte[]{0x1D, 0x68, 80, 0x1D, 0x77, 2, 0x1D, 0x48, 2, 0x1D, 0x6B, 73, (byte) bytes.length}, 0, 13);
        out.write(bytes, 0, bytes.length);
        out.write(0x0A);
        return out.toByteArray();
    }

    /**
     * GS v 0 raster of an image file's bytes (PNG, JPEG, ...): one bit a pixel, set where the
     * pixel is dark and not transparent, each row padded to whole bytes.
     */
    public static byte[] packEscImageCmd(byte[] image) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return new byte[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] cmd = new byte[8 + rowBytes * height];
        System.arraycopy(new byte[]{0x1D, 0x76, 0x30, 0, (byte) rowBytes, (byte) (rowBytes >> 8),
                (byte) height, (byte) (height >> 8)}, 0, cmd, 0, 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int luma = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && luma < 128) {
                    cmd[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        bitmap.recycle();
        return cmd;
    }
}
