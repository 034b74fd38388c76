/*
 * Robolectric tests of the start screen: the intents its buttons and popup-menu items start, the
 * dialog the third menu item opens, the permission request made on start and the toast on a
 * result, the alert shown when offline, and the exit popup that back opens. Most tests call
 * setup() before acting. The offline test holds off until it has cleared the network, so onCreate
 * sees it.
 */
package com.brabevio.ringtone.cutter.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

// The start screen and its exit popup.
@RunWith(RobolectricTestRunner.class)
public class New_startactivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own controller. buildActivity
     * only constructs the activity, and setup() drives it through create, start and resume.
     */
    private final ActivityController<New_startactivity> controller = Robolectric.buildActivity(New_startactivity.class);

    /**
     * Assumes setup() has run; returns the next activity the click started, or null if it started
     * none.
     */
    private Intent tap(int id) {
        New_startactivity activity = controller.get();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensTheSoundList() {
        controller.setup();
        assertEquals(RingdroidSelectActivity.class.getName(), tap(R.id.new_start_btn).getComponent().getClassName());
    }

    @Test
    public void likeOpensTheDeveloperPage() {
        controller.setup();
        Intent like = tap(R.id.like);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://social.example/developer-page/", like.getDataString());
    }

    @Test
    public void shareSendsTheAppLink() {
        controller.setup();
        Intent share = tap(R.id.new_share_btn1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Ringtone Cutter Maker app by #appstudio\nhttps://store.example/details?id=com.brabevio.ringtone.cutter.maker",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuItemsOpenMoreAppsTheStorePageAndThePrivacyPolicy() throws Exception {
        New_startactivity activity = controller.setup().get();
        activity.findViewById(R.id.new_menu_btn1).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        Menu menu = popup.getMenu();

        // The listener is invoked directly with each item. Each started intent is read off in
        // order, so every check sees only the item just chosen.
        listener.onMenuItemClick(menu.findItem(R.id.item1));
        assertEquals(activity.getString(R.string.strUriApp01), shadowOf(activity).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(menu.findItem(R.id.item2));
        assertEquals("market://details?id=com.brabevio.ringtone.cutter.maker", shadowOf(activity).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(menu.findItem(R.id.item3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text must equal the whole raw file, decoded with the platform's default
        // charset.
        try (InputStream in = activity.getResources().openRawResource(R.raw.tab2lab_privacy_policy)) {
            assertEquals(new String(in.readAllBytes()), ((TextView) dialog.findViewById(R.id.textprivancy2)).getText().toString());
        }
    }

    @Test
    public void permissionsAreRequestedOnStart() {
        New_startactivity activity = controller.setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // Compared as sets, so neither order nor repeats in the requested array matter.
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.RECORD_AUDIO)),
                new HashSet<>(Arrays.asList(request.requestedPermissions)));

        // A result with empty arrays, under request code 1 rather than 100, must still bring the
        // toast.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("No Permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheNoInternetAlertWhoseOkOpensWirelessSettings() {
        // get() comes before setup(), so the network can be cleared before onCreate checks it. A
        // null active network counts as offline.
        New_startactivity activity = controller.get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.setup();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main thread, so the settings intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void onlineShowsNoAlert() {
        controller.setup();
        // Null because no alert dialog was shown in this test's run.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backShowsTheExitPopupWhoseCancelClosesItAndExitFinishes() {
        New_startactivity activity = controller.setup().get();
        activity.onBackPressed();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Lets layout finish so the visible-rect check sees the dialog's real sizes.
        shadowOf(Looper.getMainLooper()).idle();
        // Exit is on the screen, not pushed off it
        assertTrue(popup.findViewById(R.id.textview_ok).getGlobalVisibleRect(new Rect()));
        popup.findViewById(R.id.textView_cancel).performClick();
        assertFalse(popup.isShowing());
        // Cancel only dismisses the popup; the activity stays.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back press opens a new popup, and this time Exit is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_ok).performClick();
        assertTrue(activity.isFinishing());
    }
}
