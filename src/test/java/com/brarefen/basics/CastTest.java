/*
 * Tests casting from end to end. Rows come from TestSupport's MediaStore provider and renderers
 * from the DLNA stub's system property. Each cast is checked by taking its url from the stub's
 * log, fetching that url and comparing the body with the file's contents, while HistoryUtils shows
 * the path added to play history. The remote tab is covered for a file picked through
 * ACTION_GET_CONTENT, a content uri that yields nothing and the touch pad's volume, play and pause
 * commands. Without a renderer, a tap only selects a row, or it toasts and opens the search popup.
 */
package com.brarefen.basics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.album.VideoPlayActivity;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.screen.LocalScreenActivity;
import com.brarefen.basics.utils.HistoryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void videoScreenCastsTheTappedVideoAlsoAfterComingBack() throws Exception {
        // The two files hold different contents, so the fetched body shows which file the cast url
        // serves.
        File one = TestSupport.file("one.mp4", "video one"), two = TestSupport.file("two.mp4", "video two");
        TestSupport.mediaStore("video", one, two);
        MainActivity home = TestSupport.startApp();
        TestSupport.pickRenderer(home, 0, "客厅电视", "卧室电视");
        ActivityController<LocalScreenActivity> screen = TestSupport.open(home, R.id.bt_video, LocalScreenActivity.class);
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.rv_local)).getAdapter().getItemCount());

        // Row 1 is two.mp4 because rows follow the order the files were given to mediaStore.
        TestSupport.tapRow(screen.get(), R.id.rv_local, 1);
        // Stub log lines read "cast <class> <url> -> <renderer>"; renderer index 0 was picked, so
        // the target is 客厅电视.
        assertTrue(TestSupport.dlnaLog().contains("cast CastVideo " + TestSupport.lastCastUrl() + " -> 客厅电视"));
        assertEquals("video two", TestSupport.fetch(TestSupport.lastCastUrl()));
        assertEquals(Arrays.asList(two.getPath()), HistoryUtils.getHistoryPlay(home));

        // Takes the screen through pause, stop, restart and resume, then checks that a tap still
        // casts the tapped row.
        screen.pause().stop().restart().start().resume();
        TestSupport.idle();
        TestSupport.tapRow(screen.get(), R.id.rv_local, 0);
        assertEquals("video one", TestSupport.fetch(TestSupport.lastCastUrl()));
    }

    @Test
    public void withoutRendererATapOnlyHighlights() throws Exception {
        // /gone.mp4 does not exist, and the expected count of 1 shows that a missing file is left
        // out of the list.
        TestSupport.mediaStore("video", TestSupport.file("one.mp4", "video one"), new File("/gone.mp4"));
        MainActivity home = TestSupport.startApp();
        Activity screen = TestSupport.open(home, R.id.bt_video, LocalScreenActivity.class).get();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_local)).getAdapter().getItemCount());
        TestSupport.tapRow(screen, R.id.rv_local, 0);
        View row = ((RecyclerView) screen.findViewById(R.id.rv_local)).findViewHolderForAdapterPosition(0).itemView;
        // Without a renderer, the tap only shows the row's selection layer.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_select).getVisibility());
        // lastCastUrl is null because no line starting with "cast " was logged.
        assertNull(TestSupport.lastCastUrl());
        assertTrue(HistoryUtils.getHistoryPlay(home).isEmpty());
    }

    @Test
    public void audioScreenWithoutAudioShowsNoData() {
        MainActivity home = TestSupport.startApp();
        Activity screen = TestSupport.open(home, R.id.bt_audio, LocalScreenActivity.class).get();
        // No audio files were registered, so the provider returns an empty cursor and the screen
        // shows its no-data views instead of the list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_nodata).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_local).getVisibility());
    }

    @Test
    public void remoteTabShowsTheRendererCastsThePickedFileAndDrivesIt() throws Exception {
        File picture = TestSupport.file("pic.jpg", "picture");
        MainActivity home = TestSupport.startApp();
        TestSupport.pickRenderer(home, 1, "客厅电视", "卧室电视");
        home.findViewById(R.id.tab_remote).performClick();
        TestSupport.idle();
        assertEquals("卧室电视", ((TextView) home.findViewById(R.id.tv_device)).getText().toString());

        home.findViewById(R.id.bt_choose).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        ComponentName gallery = new ComponentName("org.example.gallery", "org.example.gallery.Pick");
        IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addDataType("image/*");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(gallery, images);
        assertEquals(gallery, home.getPackageManager().queryIntentActivities(picker.intent, 0).get(0).activityInfo.getComponentName());
        // Sends the picker's result back as a file uri, as if the gallery had picked the picture.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture is cast as CastBase, not CastVideo, to the renderer picked earlier.
        assertTrue(TestSupport.dlnaLog().contains("cast CastBase " + TestSupport.lastCastUrl() + " -> 卧室电视"));
        assertEquals("picture", TestSupport.fetch(TestSupport.lastCastUrl()));
        assertEquals("pic.jpg", ((TextView) home.findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals(Arrays.asList(picture.getPath()), HistoryUtils.getHistoryPlay(home));

        String url = TestSupport.lastCastUrl();
        Robolectric.setupContentProvider(TestSupport.MediaProvider.class, "org.example.cloud");
        home.findViewById(R.id.bt_choose).performClick();
        picker = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://org.example.cloud/pic/7")));
        assertEquals("数据异常", TestSupport.toast());
        assertEquals(url, TestSupport.lastCastUrl());

        View pad = home.findViewById(R.id.view_control);
        // The width serves for both coordinates, so the four taps land 10 px inside the top,
        // bottom, left and right edges, each centred on the other axis.
        float size = pad.getWidth();
        TestSupport.tap(pad, size / 2, 10);
        TestSupport.tap(pad, size / 2, size - 10);
        TestSupport.tap(pad, 10, size / 2);
        TestSupport.tap(pad, size - 10, size / 2);
        List<String> log = TestSupport.dlnaLog();
        // Top gives setVolume 29, bottom setVolume 28, left play and right pause, all sent to the
        // picked renderer. Only the last four log lines are compared.
        assertEquals(Arrays.asList("setVolume 29 -> 卧室电视", "setVolume 28 -> 卧室电视", "play -> 卧室电视", "pause -> 卧室电视"),
                log.subList(log.size() - 4, log.size()));
    }

    @Test
    public void remoteTabWithoutRendererOpensTheSearch() {
        MainActivity home = TestSupport.startApp();
        home.findViewById(R.id.tab_remote).performClick();
        TestSupport.idle();
        home.findViewById(R.id.bt_choose).performClick();
        TestSupport.idle();
        // With no renderer, choose opens the search popup and toasts instead of starting the
        // picker, as the null check below confirms.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("还未连接投屏设备", TestSupport.toast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void playerCastsThePlayingFileOnceARendererIsPicked() throws Exception {
        File video = TestSupport.file("movie.mp4", "movie");
        MainActivity home = TestSupport.startApp();
        // goVideoPlayActivity starts the player from home, and TestSupport.next builds it from
        // that started intent.
        VideoPlayActivity.goVideoPlayActivity(home, video.getPath());
        ActivityController<VideoPlayActivity> player = TestSupport.next(home, VideoPlayActivity.class);
        player.get().findViewById(R.id.tv_title_right).performClick();
        assertEquals("还未连接投屏设备", TestSupport.toast());
        assertNull(TestSupport.lastCastUrl());

        // The renderer is picked while the player is stopped, so the later tap checks that the
        // resumed player sees the new renderer.
        player.pause().stop();
        TestSupport.pickRenderer(home, 0, "客厅电视");
        player.restart().start().resume();
        player.get().findViewById(R.id.tv_title_right).performClick();
        assertEquals("movie", TestSupport.fetch(TestSupport.lastCastUrl()));
        assertEquals(Arrays.asList(video.getPath()), HistoryUtils.getHistoryPlay(home));
    }
}
