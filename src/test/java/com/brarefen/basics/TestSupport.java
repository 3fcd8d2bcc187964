package com.brarefen.basics;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.brarefen.basics.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers the tests share: starting the app as a user does, a stand-in MediaStore, and reading what
 * the DLNA stand-in logged.
 */
public final class TestSupport {

    /** Runs queued main-thread work and the next frame, where data binding rebinds. */
    public static void idle() {
        // This runs main-looper work due within the next 100 ms, which covers a frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** App and MainActivity, with the permissions the screens ask for granted. */
    public static MainActivity startApp() {
        // Permissions are granted before the activity is built, so checks made during its setup
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps a view of the activity by id and sets up the screen that it started. */
    public static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** Sets up the screen that the activity started last. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Idling first lets a click that posts its start complete before the intent is read.
        idle();
        // getNextStartedActivity consumes the intent; a second call gives the next one or null.
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        idle();
        return controller;
    }

    /** The text of the last toast; utilcode's toasts carry their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // This throws on a toast that has no view of its own.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A tap at x, y of the view. */
    public static void tap(View view, float x, float y) {
        // A DOWN and an UP at the same point with no movement in between make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the row at position of a list. */
    public static void tapRow(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Names the renderers the DLNA stand-in finds, searches from the home and taps one. */
    public static void pickRenderer(MainActivity home, int index, String... names) {
        // This must be set before the search, which reads the property when it runs.
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, String.join(",", names));
        home.searchDevicesPopupWindow();
        idle();
        // The list is the second child of the popup's content.
        RecyclerView list = (RecyclerView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(1);
        // This throws if that row is not laid out, for example an index beyond the names given.
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    public static File file(String name, String content) throws IOException {
        // The external files dir gives an absolute path that the media server can serve.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    /** Makes MediaStore list these files under images, video or audio. */
    public static void mediaStore(String kind, File... files) {
        // FILES is static, so a kind stays listed until it is put again.
        MediaProvider.FILES.put(kind, files);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** The DLNA stand-in's log lines, oldest first. */
    public static List<String> dlnaLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DLNACastManager")) lines.add(item.msg);
        return lines;
    }

    /** The url of the last cast. */
    public static String lastCastUrl() {
        String url = null;
        for (String line : dlnaLog()) {
            // For "cast <class> <url> -> <renderer>", token 2 is the url, so a url with a space
            // would be cut short. The last cast wins.
            if (line.startsWith("cast ")) url = line.split(" ")[2];
        }
        return url;
    }

    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A non-200 response comes back as text so that the assertion shows the status code.
        if (connection.getResponseCode() != 200) return "HTTP " + connection.getResponseCode();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString();
        }
    }

    /** The texts that the shown text views of the tree say, one a line, in layout order. */
    public static String texts(View view) {
        // A hidden TextView contributes "". isShown also requires every ancestor to be visible.
        if (view instanceof TextView) return view.isShown() ? ((TextView) view).getText() + "\n" : "";
        StringBuilder text = new StringBuilder();
        // A view that is neither text nor group contributes "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    public static class MediaProvider extends ContentProvider {
        static final Map<String, File[]> FILES = new HashMap<>();

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (File file : FILES.getOrDefault(uri.getPathSegments().get(1), new File[0])) cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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
}
