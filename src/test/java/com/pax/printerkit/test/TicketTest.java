/*
 * Presses each Ticket screen button after ready() and checks what the first printer received. Jobs
 * are parsed as in the label tests: a canvas line of width 384 and height 0 in mode 0, then one
 * line per element. Beyond single jobs, it checks the Mixed button's three jobs, reprinting a job
 * refused for lack of paper, the sample bill from BillPrintHelp, and paper detection.
 */
package com.pax.printerkit.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import standin.PrintService;

/** Every Ticket button after Connect, Printer list and Get API, read off the printer. */
public class TicketTest extends ScreenTest {
    @Override
    protected int menuEntry() {
        return R.id.ticket;
    }

    /** The lines of the one job that the button printed. */
    private String[] printOne(int button) {
        ready();
        click(button);
        List<String> received = received(FIRST);
        assertEquals(1, received.size());
        // The canvas line stays at lines[0], so element indexes start at 1 here, unlike the label
        // tests.
        String[] lines = received.get(0).split("\n  ");
        assertEquals("print canvas 384x0 mode=0 align=LEFT size=16", lines[0]);
        return lines;
    }

    @Test
    public void textPrintsThreeLines() {
        String[] lines = printOne(R.id.printer_text);
        // Four lines: the canvas and three text elements.
        assertEquals(4, lines.length);
        // Only this centred text has a width, 280; the next two have width 0, and the first of
        // those has nowrap.
        assertEquals("text \"x=0 textWidth=280 align:CENTER 文本测试\" align=CENTER size=16 x=0 y=0 width=280", lines[1]);
        assertEquals("text \"不换行打印\" align=LEFT size=22 x=0 y=0 width=0 nowrap", lines[2]);
        assertEquals("text \"。。换行打印\" align=LEFT size=22 x=0 y=0 width=0", lines[3]);
    }

    @Test
    public void columnsPrintThreeRowsFirstBold() {
        String[] lines = printOne(R.id.printer_texts);
        assertEquals(4, lines.length);
        // In the header row every column is bold and every weight is 1.
        assertEquals("columns \"菜名\" weight=1 align=LEFT size=16 bold x=0 y=0 width=0"
                + " | \"数量\" weight=1 align=CENTER size=16 bold x=0 y=0 width=0"
                + " | \"价格\" weight=1 align=RIGHT size=16 bold x=0 y=0 width=0", lines[1]);
        assertTrue(lines[2].startsWith("columns \"酸菜肉丝\" weight=1 align=LEFT size=16 x=0"));
        // lines[3], the last item row, must have the right-aligned price and no bold anywhere.
        assertTrue(lines[3].contains("\"20.99\" weight=1 align=RIGHT") && !lines[3].contains("bold"));
    }

    @Test
    public void imagePrintsDogTwice() {
        String[] lines = printOne(R.id.printer_image);
        assertArrayEquals(new String[]{"image 100x100 align=LEFT", "image 64x64 align=RIGHT"},
                new String[]{lines[1], lines[2]});
    }

    @Test
    public void barcodePrintsCode128() {
        assertEquals("barcode \"1234567\" CODE_128 200x100 align=RIGHT", printOne(R.id.printer_barcode)[1]);
    }

    @Test
    public void qrCodePrints() {
        assertEquals("qrcode \"https://www.printer-demo.example/\" 200x200 align=RIGHT", printOne(R.id.printer_qrcode)[1]);
    }

    @Test
    public void mixedPrintsThreeJobsWithGrowingQrCodes() {
        ready();
        // One click gives three separate jobs, each with canvas text size 14 and a QR code that
        // grows by 50 while its alignment steps left, centre, right.
        click(R.id.printer_multi);
        List<String> received = received(FIRST);
        assertEquals(3, received.size());
        String[] sizes = {"50x50 align=LEFT", "100x100 align=CENTER", "150x150 align=RIGHT"};
        for (int i = 0; i < 3; i++) {
            assertTrue(received.get(i).startsWith("print canvas 384x0 mode=0 align=LEFT size=14\n  text \"测试打印文本2"));
            assertTrue(received.get(i).endsWith("qrcode \"https://www.printer-demo.example/\" " + sizes[i]));
        }
    }

    @Test
    public void reprintSendsRefusedMixedJobThenPrintsNewOne() {
        ready();
        // Out of paper, the printer refuses the Mixed jobs, so nothing is recorded. The finally
        // resets it even if an assert fails, because the printer is looked up statically and
        // outlives this test.
        PrintService.printer(FIRST).setOutOfPaper(true);
        try {
            click(R.id.printer_multi);
            assertTrue(received(FIRST).isEmpty());
        } finally {
            PrintService.printer(FIRST).setOutOfPaper(false);
        }
        // The first reprint sends the pending refused job. The second, with nothing pending,
        // prints a job whose canvas and text match the Text button's.
        click(R.id.printer_again);
        click(R.id.printer_again);
        List<String> received = received(FIRST);
        assertEquals(2, received.size());
        // Each Mixed job starts with initConfig, so the last refused one is the one left pending.
        assertTrue(received.get(0).endsWith("qrcode \"https://www.printer-demo.example/\" 150x150 align=RIGHT"));
        assertTrue(received.get(1).startsWith("print canvas 384x0 mode=0 align=LEFT size=16")
                && received.get(1).contains("text \"不换行打印\""));
    }

    @Test
    public void billNeedsApiThenPrintsSampleBill() {
        // Connect without Get API: the bill button is refused with a toast, then printOne runs
        // ready() and prints the bill.
        click(R.id.printer_connect);
        click(R.id.printer_real_bill);
        assertEquals("please get printer api first", toast());
        String[] lines = printOne(R.id.printer_real_bill);
        // Nine lines: canvas, heading, shop, order number, three table rows, total and QR code.
        assertEquals(9, lines.length);
        assertTrue(lines[1].startsWith("text \"消费账单\" align=CENTER"));
        assertTrue(lines[4].startsWith("columns \"菜名\" weight=2"));
        // The QR code carries the order number, at BillPrintHelp's 160x160 size and centred.
        assertEquals("qrcode \"202612170001\" 160x160 align=CENTER", lines[8]);
    }

    @Test
    public void paperDetectAsksForReceipt() {
        ready();
        // On this screen paper detection asks for receipt paper, with no size in the record.
        click(R.id.switch_mode);
        assertEquals(Collections.singletonList("paper receipt"), received(FIRST));
    }
}
