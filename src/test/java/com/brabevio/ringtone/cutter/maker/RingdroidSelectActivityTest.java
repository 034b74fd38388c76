/*
 * Robolectric test of RingdroidSelectActivity against a fake media store. A provider registered
 * under the MediaStore authority serves two fixed audio rows, the list must show them by title,
 * and tapping the second must make its content URI the default ringtone and show a toast.
 */
package com.brabevio.ringtone.cutter.maker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The device's audio files are listed, and a tap makes one the default ringtone.
@RunWith(RobolectricTestRunner.class)
public class RingdroidSelectActivityTest {

    // The phone's media store, serving two audio rows.
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Ignores the URI, selection and sort order and always returns the same two rows. Each
         * row's values run _ID, TITLE, ARTIST, so the projection must list those three columns in
         * that order; a projection of another length makes addRow throw.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{11, "Bells", "Band One"});
            cursor.addRow(new Object[]{12, "Chimes", "Band Two"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void listsAudioFilesAndSetsTheTappedOneAsRingtone() {
        ProviderInfo info = new ProviderInfo();
        // Registered under MediaStore's authority before the activity is built, so the query in
        // onCreate reaches this provider.
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        RingdroidSelectActivity activity = Robolectric.buildActivity(RingdroidSelectActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Rows appear in the provider's order, which here is already by title.
        assertEquals("Bells", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Chimes", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        // Position 1 is Chimes, whose _ID 12 the adapter passes as the id, so the expected URI
        // ends in 12.
        shadowOf(list).performItemClick(1);
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 12),
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Set as default ringtone", ShadowToast.getTextOfLatestToast());
    }
}
