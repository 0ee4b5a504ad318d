package com.pax.printerkit.test;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs work off the UI thread, one task after another on a shared executor. */
public final class WorkExecutor {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private WorkExecutor() {
    }

    public static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }
}
