/*
 * Robolectric test of the photo grid against an in-memory MediaStore. MediaProvider is registered
 * under MediaStore's authority, and add writes two picture rows into it with different modified
 * times. The grid is polled until its adapter holds the two fixed tiles plus both pictures.
 * Invoking the adapter's listener with a picture then starts the crop screen, which must receive
 * the style that was passed to the grid.
 */
package com.zendevel.artgenerator.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.zendevel.artgenerator.StandInsFirst;
import com.zendevel.artgenerator.data.ImageStyle;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

import app.attrs.DrawableRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J11: with read permission the grid shows the camera and album tiles, then the pictures newest first; a picture opens the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreenTest extends StandInsFirst {
    @Test
    public void gridListsTilesThenNewestPicturesAndAPictureOpensCrop() throws Exception {
        Application app = PictureTests.startApp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // From here the content resolver sends MediaStore URIs to the provider below, so the
        // screen reads only the rows added by this test.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Uri files = MediaStore.Files.getContentUri("external");
        // Modified times 1000 and 2000 make newer sort ahead of older.
        Uri older = add(app, files, PictureTests.picture("older.png", 60, 80, false), 1000);
        Uri newer = add(app, files, PictureTests.picture("newer.png", 60, 80, false), 2000);
        Intent intent = new Intent(app, PhotoFeature.class).putExtra("style", new ImageStyle("style", 0, 0, "action", "name"));
        PhotoFeature photo = Robolectric.buildActivity(PhotoFeature.class, intent).setup().get();
        // Polls up to 200 times, 10 ms each, until the adapter holds four items: two tiles and two
        // pictures.
        for (int i = 0; i < 200 && photo.adapter.getValue().getItemCount() < 4; i++) {
            PictureTests.idle(10);
        }
        assertEquals(Arrays.asList(DrawableRes.layer_camera, DrawableRes.layer_album, newer, older), photo.adapter.getValue().items);

        // Position 2 is the first picture, after the camera and album tiles.
        photo.adapter.getValue().listener.invoke(newer, 2);
        Intent next = PictureTests.nextStarted(app);
        assertEquals(ImageCropFeature.class.getName(), next.getComponent().getClassName());
        assertEquals("style", ((ImageStyle) next.getParcelableExtra("style")).style);
    }

    private static Uri add(Application app, Uri files, File picture, long modified) {
        ContentValues values = new ContentValues();
        values.put("_data", picture.getPath());
        values.put("_size", picture.length());
        values.put("_display_name", picture.getName());
        values.put("mime_type", "image/png");
        // Media type 1 is MediaStore's image type, so the row counts as a picture.
        values.put("media_type", 1);
        values.put("date_modified", modified);
        // The returned URI is the files URI with the new row id appended, built by
        // MediaProvider.insert.
        return app.getContentResolver().insert(files, values);
    }

    /** The test's MediaStore: one Files table in SQLite, queried as the app asks, pictures read from their _data file. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // An in-memory database, so its rows live only as long as this provider.
            db = SQLiteDatabase.create(null);
            // The bucket columns exist so that queries naming them resolve; add leaves them null.
            db.execSQL("create table files (_id integer primary key, _data text, _size integer, _display_name text,"
                    + " mime_type text, bucket_id text, bucket_display_name text, media_type integer, date_modified integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored, so every query reads the same table; projection, selection and
            // sort order pass straight to SQLite.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails, and that
            // number becomes the URI's last segment.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // This reverses insert: the URI's last segment is the row id whose _data path is
            // opened.
            try (Cursor cursor = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                cursor.moveToFirst();
                return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(Uri uri) {
            // Matches the mime_type written by add.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
