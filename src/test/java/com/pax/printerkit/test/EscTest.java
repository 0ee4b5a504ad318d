/*
 * Tests the ESC screen's text, barcode and image sends, and ESCUtils' byte packing. Screen sends
 * are compared with ESCUtils' own output in the form esc() builds, and separate tests then pin the
 * packed bytes themselves. The image send is queued on WorkExecutor, so those tests call awaitWork
 * before reading the printer or the toast. NATIVE graphics mode makes Robolectric decode and
 * encode real bitmaps, which the raster tests depend on.
 */
package com.pax.printerkit.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/** The ESC screen's three sends, after Connect and Printer list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EscTest extends ScreenTest {
    @Override
    protected int menuEntry() {
        return R.id.esc;
    }

    /**
     * Formatter adds 256 to a negative byte for %x, so (byte) 0x80 becomes "80" and every byte
     * gives exactly two digits.
     */
    private static String esc(byte[] cmd) {
        StringBuilder hex = new StringBuilder("esc ");
        for (byte b : cmd) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void textSendsPackedText() {
        ready();
        click(R.id.printer_esc_text);
        assertEquals(Collections.singletonList(esc(ESCUtils.packEscTextCmd(
                "I confirm the above transaction and agree to credit it to my card account €"))), received(FIRST));
    }

    @Test
    public void barcodeSendsPackedBarcode() {
        ready();
        click(R.id.printer_esc_bar);
        assertEquals(Collections.singletonList(esc(ESCUtils.packEscBarCmd("123456789"))), received(FIRST));
    }

    @Test
    public void imageSendsRasterOfPlaceholder() throws InterruptedException {
        ready();
        click(R.id.printer_esc_image);
        // The image is packed on WorkExecutor, so the printer has nothing until that queue drains.
        awaitWork();
        // GS v 0, 20 bytes by 100 rows; the placeholder is a dark blue 160x100, so every dot is set.
        StringBuilder raster = new StringBuilder("esc 1d76300014006400");
        for (int i = 0; i < 20 * 100; i++) {
            raster.append("ff");
        }
        assertEquals(Collections.singletonList(raster.toString()), received(FIRST));
    }

    @Test
    public void eachSendNeedsConnect() throws InterruptedException {
        click(R.id.printer_esc_text);
        assertEquals("please connect first!", toast());
        click(R.id.printer_esc_bar);
        assertEquals("please connect first!", toast());
        click(R.id.printer_esc_image);
        awaitWork();
        // The image path's toast starts with a capital P, unlike the text and barcode ones, and it
        // only appears after the queued work has run.
        assertEquals("Please connect first!", toast());
        assertTrue(received(FIRST).isEmpty());
    }

    @Test
    public void disconnectEmptiesSpinnerAndSendAsksToConnect() {
        ready();
        Spinner spinner = activity.findViewById(R.id.printer_spinner);
        click(R.id.printer_disconnect);
        assertNull(spinner.getAdapter());
        spinner.getOnItemSelectedListener().onNothingSelected(spinner);
        click(R.id.printer_esc_text);
        assertEquals("please connect first!", toast());
        assertTrue(received(FIRST).isEmpty());
    }

    @Test
    public void escUtilsPacksTextAndBarcode() {
        // The euro sign is not in IBM437, so the loop moves on to windows-1252, code page 16,
        // where it is 0x80. Plain "A" stays on page 0.
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x74, 16, 'A', (byte) 0x80, 0x0A, 0x0A, 0x0A},
                ESCUtils.packEscTextCmd("A€"));
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x74, 0, 'A', 0x0A, 0x0A, 0x0A}, ESCUtils.packEscTextCmd("A"));
        // Empty text gives no bytes at all, not even ESC @.
        assertEquals(0, ESCUtils.packEscTextCmd("").length);
        // The length byte is 4: the "{B" code-set prefix plus the two digits.
        assertArrayEquals(new byte[]{0x1D, 0x68, 80, 0x1D, 0x77, 2, 0x1D, 0x48, 2, 0x1D, 0x6B, 73, 4, '{', 'B', '1', '2', 0x0A},
                ESCUtils.packEscBarCmd("12"));
    }

    @Test
    public void escUtilsPacksImageDarkOpaqueDots() {
        // Row 0: black, white, transparent black, mid grey, light grey, then black at x=8 in the
        // padded second byte. Row 1: all white.
        Bitmap bitmap = Bitmap.createBitmap(9, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        int[] row = {Color.BLACK, Color.WHITE, Color.argb(100, 0, 0, 0), Color.rgb(127, 127, 127),
                Color.rgb(128, 128, 128), Color.WHITE, Color.WHITE, Color.WHITE, Color.BLACK};
        bitmap.setPixels(row, 0, 9, 0, 0, 9, 1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Header rowBytes is (9+7)/8 = 2 and height is 2. Row 0 byte 0 is 0x90: 0x80 for black at
        // x=0, plus 0x10 for grey 127 at x=3, whose luma 127 is below 128. Transparent black fails
        // alpha 100 < 128, and grey 128 is not below 128. Byte 1 is 0x80 from x=8, and row 1 stays
        // zero.
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0, 2, 0, 2, 0, (byte) 0x90, (byte) 0x80, 0, 0},
                ESCUtils.packEscImageCmd(png.toByteArray()));
        // Bytes that BitmapFactory cannot decode give an empty command instead of a raster.
        assertEquals(0, ESCUtils.packEscImageCmd(new byte[]{1, 2, 3}).length);
    }
}
