package com.pax.printerkit.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Spinner;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/** The ESC screen's three sends, after Connect and Printer list. */
public class EscTest extends ScreenTest {
    @Override
    protected int menuEntry() {
        return R.id.esc;
    }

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
    public void imageSendsPngOfPlaceholder() throws InterruptedException {
        ready();
        click(R.id.printer_esc_image);
        awaitWork();
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.print_test);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(Collections.singletonList(esc(png.toByteArray())), received(FIRST));
        assertTrue(received(FIRST).get(0).startsWith("esc 89504e47"));
    }

    @Test
    public void eachSendNeedsConnect() throws InterruptedException {
        click(R.id.printer_esc_text);
        assertEquals("please connect first!", toast());
        click(R.id.printer_esc_bar);
        assertEquals("please connect first!", toast());
        click(R.id.printer_esc_image);
        awaitWork();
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
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x74, 16, 'A', (byte) 0x80, 0x0A, 0x0A, 0x0A},
                ESCUtils.packEscTextCmd("A€"));
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x74, 0, 'A', 0x0A, 0x0A, 0x0A}, ESCUtils.packEscTextCmd("A"));
        assertEquals(0, ESCUtils.packEscTextCmd("").length);
        assertArrayEquals(new byte[]{0x1D, 0x68, 80, 0x1D, 0x77, 2, 0x1D, 0x48, 2, 0x1D, 0x6B, 73, 4, '{', 'B', '1', '2', 0x0A},
                ESCUtils.packEscBarCmd("12"));
    }
}
