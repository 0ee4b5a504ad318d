package com.pax.printerkit.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.PrintService;

/** Starts the app, opens one screen from the menu, and reads what the printers received since. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected static final String FIRST = "PRINTER-01";
    protected static final String SECOND = "PRINTER-02";

    private ActivityController<PrinterKitMainActivity> controller;
    protected PrinterKitMainActivity activity;
    /** How many records each printer had when the screen opened. */
    private final Map<String, Integer> seen = new HashMap<>();

    /** The menu entry of the screen under test. */
    protected abstract int menuEntry();

    @Before
    public void openScreen() {
        for (String printer : PrintService.printerIds()) {
            seen.put(printer, PrintService.printer(printer).received().size());
        }
        controller = Robolectric.buildActivity(PrinterKitMainActivity.class).setup();
        activity = controller.get();
        idle();
        click(menuEntry());
    }

    @After
    public void closeApp() {
        controller.pause().stop().destroy();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Connects, lists the printers and, where the screen has it, fetches the printer's API. */
    protected void ready() {
        click(R.id.printer_connect);
        click(R.id.printer_list);
        if (activity.findViewById(R.id.printer_api) != null) {
            click(R.id.printer_api);
        }
    }

    /** Waits until the work handed to WorkExecutor so far is done. */
    protected void awaitWork() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        WorkExecutor.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        idle();
    }

    /** What the printer received since the screen opened. */
    protected List<String> received(String printer) {
        List<String> all = PrintService.printer(printer).received();
        return all.subList(seen.get(printer), all.size());
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
