/*
 * Checks that Splash_activity is still open right after setup and that, once the main looper's
 * clock passes its delay, it has started New_startactivity and is finishing.
 */
package com.brabevio.ringtone.cutter.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The splash screen moves on to the start screen.
@RunWith(RobolectricTestRunner.class)
public class Splash_activityTest {

    @Test
    public void opensTheStartScreenAfterTheDelay() {
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        assertFalse(splash.isFinishing());
        // Three seconds passes the 2000 ms delay, so the posted runnable runs; under two seconds
        // nothing would start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(New_startactivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
