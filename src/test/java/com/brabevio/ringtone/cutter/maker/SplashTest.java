/*
 * Robolectric tests of Splash, the launcher screen. The privacy and terms links each open a dialog
 * holding their raw text, which cancel closes. Continue stores the check flag and opens
 * Splash_activity, back only finishes, and with the flag already set a launch moves on by itself.
 * The flag in default shared preferences is what tells a later launch from the first.
 */
package com.brabevio.ringtone.cutter.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The launcher screen.
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void privacyPolicyAndTermsShowTheirTextsAndClose() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertDialog(splash, R.id.privancy, R.id.textprivancy2, R.raw.tab2lab_privacy_policy, R.id.cancel);
        assertDialog(splash, R.id.termsandcondition, R.id.textprivancy3, R.raw.tab2lab_terms_conditions, R.id.cancel3);
    }

    /**
     * Clicks the link and expects the newest dialog to be showing with the whole raw text in its
     * text view, then clicks cancel and expects the dialog dismissed.
     */
    private static void assertDialog(Splash splash, int link, int text, int raw, int cancel) throws Exception {
        splash.findViewById(link).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        try (InputStream in = splash.getResources().openRawResource(raw)) {
            assertEquals(new String(in.readAllBytes()), ((TextView) dialog.findViewById(text)).getText().toString());
        }
        dialog.findViewById(cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void continueStoresCheckAndOpensTheSplashScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.findViewById(R.id.continuego).performClick();
        // The default false means a missing key fails the check.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("check", false));
        assertEquals(Splash_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backClosesSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchesMoveOnByThemselves() {
        // commit() writes synchronously, so the flag is in place before Splash is set up.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("check", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Splash_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
