/*
 * Exercises the connection steps on the Label screen, which has Connect, Printer list, Get API and
 * Disconnect buttons. It covers choosing a printer in the spinner, the list emptying on
 * disconnect, and the toasts that block printing out of order. What each of the two printers
 * received is read through ScreenTest's received.
 */
package com.pax.printerkit.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;

/** Connect, printer list, API and disconnect, and the checks before them, through the Label screen. */
public class ConnectionTest extends ScreenTest {
    @Override
    protected int menuEntry() {
        return R.id.label;
    }

    @Test
    public void secondPrinterChosenInSpinnerTakesTheJob() {
        click(R.id.printer_connect);
        // 0 is the connected value the activity's connect callback stores.
        assertEquals(0, activity.mConnectState);
        click(R.id.printer_list);
        Spinner spinner = activity.findViewById(R.id.printer_spinner);
        assertEquals(2, spinner.getCount());
        assertEquals(FIRST, spinner.getItemAtPosition(0));
        assertEquals(SECOND, spinner.getItemAtPosition(1));
        // idle lets the spinner deliver the new selection to its listener before Get API is
        // clicked.
        spinner.setSelection(1);
        idle();
        click(R.id.printer_api);
        click(R.id.printer_text);
        // The job must reach only the chosen printer, not the first one in the list.
        assertTrue(received(FIRST).isEmpty());
        assertEquals(1, received(SECOND).size());
    }

    @Test
    public void disconnectEmptiesSpinnerAndPrintAsksToConnect() {
        ready();
        Spinner spinner = activity.findViewById(R.id.printer_spinner);
        click(R.id.printer_disconnect);
        assertNull(spinner.getAdapter());
        // A selection notice the spinner posted before the adapter went reports nothing selected.
        spinner.getOnItemSelectedListener().onNothingSelected(spinner);
        click(R.id.printer_text);
        assertEquals("please connect printer first", toast());
        assertTrue(received(FIRST).isEmpty());
    }

    @Test
    public void listNeedsConnectAndPrintNeedsConnectThenApi() {
        // Before Connect, Printer list leaves the spinner without an adapter.
        click(R.id.printer_list);
        assertNull(((Spinner) activity.findViewById(R.id.printer_spinner)).getAdapter());
        click(R.id.printer_text);
        assertEquals("please connect printer first", toast());
        click(R.id.printer_connect);
        // Connect and list alone are not enough: printing still needs Get API, so the toast
        // changes.
        click(R.id.printer_list);
        click(R.id.printer_text);
        assertEquals("please get printer api first", toast());
        assertTrue(received(FIRST).isEmpty());
    }
}
