/*
 * Checks the menu under Robolectric: each of the four entries, clicked in turn, must show its
 * screen in the container, and Back must return to the menu before the next entry. The main looper
 * is idled after each step because fragment transactions commit asynchronously and would not yet
 * be visible.
 */
package com.pax.printerkit.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pax.printerkit.test.fragment.ESCFragment;
import com.pax.printerkit.test.fragment.LabelFragment;
import com.pax.printerkit.test.fragment.MainFragment;
import com.pax.printerkit.test.fragment.NetConfigFragment;
import com.pax.printerkit.test.fragment.TicketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void menuOpensEachScreenAndBackReturns() {
        PrinterKitMainActivity activity = Robolectric.buildActivity(PrinterKitMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Entries and screen classes are paired by index, so a new menu entry needs its screen
        // class at the same position.
        int[] entries = {R.id.ticket, R.id.label, R.id.esc, R.id.config};
        Class<?>[] screens = {TicketFragment.class, LabelFragment.class, ESCFragment.class, NetConfigFragment.class};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = activity.findViewById(entries[i]);
            assertNotNull(entry.getText());
            entry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            // Back returns to the menu only if the entry's screen was added to the back stack, as
            // switchFragment does when addToBackStack is true.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }
}
