/*
 * Presses each Label screen button after ready() and checks the single job the first printer
 * received. The printer records a job as one string: a canvas line, then one line per element,
 * each after a newline and two spaces. printOne splits on that separator and checks the 320x240
 * mode-1 canvas before returning only the elements. Paper detection is checked separately as its
 * own record.
 */
package com.pax.printerkit.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Every Label button after Connect, Printer list and Get API, read off the printer. */
public class LabelTest extends ScreenTest {
    @Override
    protected int menuEntry() {
        return R.id.label;
    }

    /** The elements of the one job that the button printed on the label canvas. */
    private List<String> printOne(int button) {
        ready();
        click(button);
        List<String> received = received(FIRST);
        assertEquals(1, received.size());
        // Splitting on a newline plus two spaces separates the canvas line from the element lines.
        List<String> lines = Arrays.asList(received.get(0).split("\n  "));
        assertEquals("print canvas 320x240 mode=1 align=LEFT size=20", lines.get(0));
        // subList drops the canvas line, so index 0 is the first element here.
        return lines.subList(1, lines.size());
    }

    @Test
    public void textPrintsThreeLinesLastRightAligned() {
        List<String> elements = printOne(R.id.printer_text);
        assertEquals(3, elements.size());
        // Only the second and third lines are pinned; the third is right aligned and, like the
        // second, has width 0.
        assertEquals("text \"文本2-标签打印22222\" align=LEFT size=22 x=40 y=35 width=0", elements.get(1));
        assertEquals("text \"居右-标签打印33\" align=RIGHT size=22 x=0 y=65 width=0", elements.get(2));
    }

    @Test
    public void shapePrintsLineAndRectangle() {
        assertEquals(Arrays.asList("line (10,10)-(100,150) stroke=1", "rect (5,5) 120x60 stroke=2"),
                printOne(R.id.printer_shape));
    }

    @Test
    public void imagePrintsPlaceholderCentred() {
        assertEquals(Collections.singletonList("image 200x140 align=CENTER"), printOne(R.id.printer_image));
    }

    @Test
    public void barcodePrintsCode128() {
        assertEquals(Collections.singletonList("barcode \"1234567\" CODE_128 200x100 align=LEFT"),
                printOne(R.id.printer_barcode));
    }

    @Test
    public void qrCodePrintsRightThenLeft() {
        assertEquals(Arrays.asList("qrcode \"https://www.pax.cn/\" 100x100 align=RIGHT",
                "qrcode \"https://www.pax.cn/\" 100x100 align=LEFT"), printOne(R.id.printer_qrcode));
    }

    @Test
    public void samplePrintsTextBarcodeLineAndRectangle() {
        List<String> elements = printOne(R.id.printer_sample);
        assertArrayEquals(new String[]{"text \"文本1-标签打印11111\" align=LEFT size=24 bold x=0 y=0 width=0",
                        "barcode \"1234567\" CODE_128 300x100 align=LEFT", "line (10,10)-(100,150) stroke=1",
                        "rect (5,5) 120x60 stroke=2"}, elements.toArray());
    }

    @Test
    public void paperDetectAsksForLabel() {
        ready();
        // On this screen switch_mode asks for label paper, recorded with a size of 40x30, where
        // the Ticket screen asks for receipt paper.
        click(R.id.switch_mode);
        assertEquals(Collections.singletonList("paper label 40x30"), received(FIRST));
    }
}
