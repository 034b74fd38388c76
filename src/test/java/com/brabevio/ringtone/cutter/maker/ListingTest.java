/*
 * Robolectric tests of the six promotion icons on the start screen and on the dialog its back
 * press opens. With the local listing server running, each icon must get a served image as wide as
 * its view and the first icon must open a market link. With no server, each icon must show its
 * bundled drawable. Helpers build both screens, poll an icon until it holds a drawable, and click
 * the first icon to read the intent it starts.
 */
package com.brabevio.ringtone.cutter.maker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import listingserver.ListingServer;

// The cross-promotion icons on the start screen and on the exit popup.
@RunWith(RobolectricTestRunner.class)
public class ListingTest {
    private static final int[] ICONS = {R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4, R.id.icon5, R.id.icon6};
    /**
     * BUNDLED[i] is the drawable expected in ICONS[i], so the two arrays must keep the same length
     * and order.
     */
    private static final int[] BUNDLED = {R.drawable.goastdetect, R.drawable.agedetect, R.drawable.familypip,
            R.drawable.shader, R.drawable.lovetest, R.drawable.logomaker};

    @Test
    public void servedAppsShowAndOpenTheirLinks() throws Exception {
        // The server must listen where the app sends its requests, so the port comes from the
        // app's baseUrl. That URL needs an explicit port, as getPort gives -1 without one.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.baseUrl)).getPort();
        HttpServer server = ListingServer.start(port, new File("stubs/listingserver"));
        try {
            for (View screen : startScreenAndExitPopup()) {
                for (int id : ICONS) {
                    ImageView icon = waitForIcon(screen, id);
                    // Picasso's fit() made the served image the icon's size
                    assertEquals(icon.getWidth(), ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
                }
                assertIcon1Opens(screen, "market://details?id=com.example.musicplayer");
            }
        } finally {
            // In finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void withNoServerTheBundledAppsShow() throws Exception {
        for (View screen : startScreenAndExitPopup()) {
            for (int i = 0; i < ICONS.length; i++) {
                assertEquals(BUNDLED[i], shadowOf(waitForIcon(screen, ICONS[i]).getDrawable()).getCreatedFromResId());
            }
            assertIcon1Opens(screen, "market://" + screen.getContext().getString(R.string.goastdetect));
        }
    }

    private View[] startScreenAndExitPopup() {
        New_startactivity activity = Robolectric.buildActivity(New_startactivity.class).setup().get();
        activity.onBackPressed();
        return new View[]{activity.getWindow().getDecorView(), ShadowDialog.getLatestDialog().getWindow().getDecorView()};
    }

    private static ImageView waitForIcon(View screen, int id) throws InterruptedException {
        ImageView icon = (ImageView) screen.findViewById(id);
        // Up to 200 rounds of 50 ms, about ten seconds: the sleep lets the loading threads run,
        // and the idle runs what they post to the main thread. The icon is returned even if still
        // empty, and the caller's assertion then fails.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return icon;
    }

    private static void assertIcon1Opens(View screen, String uri) {
        screen.findViewById(R.id.icon1).performClick();
        assertEquals(uri, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
