/*
 * Robolectric tests that start the app at MainActivity and drive the album, camera and tutorial
 * screens by clicks. They then check list rows, files on disk, toasts and started activities. The
 * helpers below build video fixtures, count list rows and album files, and click a view and then
 * call TestSupport.idle.
 */
package com.brarefen.basics;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.album.AlbumListActivity;
import com.brarefen.basics.ui.album.CameraActivity;
import com.brarefen.basics.ui.album.VideoPlayActivity;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.screen.LearningActivity;
import com.brarefen.basics.utils.AlbumUtils;

import org.jun1or.smallvideo.JCameraView;
import org.jun1or.smallvideo.listener.JCameraListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Creates three video files, a, b and c, and hands them to TestSupport.mediaStore as video
     * entries for the album list to find.
     */
    private static File[] videos() throws Exception {
        File[] files = {TestSupport.file("a.mp4", "a"), TestSupport.file("b.mp4", "b"), TestSupport.file("c.mp4", "c")};
        TestSupport.mediaStore("video", files);
        return files;
    }

    private static int rows(Activity album) {
        // Counts the rows of the rv_video list as its adapter reports them.
        return ((RecyclerView) album.findViewById(R.id.rv_video)).getAdapter().getItemCount();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
    }

    private static int count(String dir) {
        // Counts the entries in the directory.
        return new File(dir).list().length;
    }

    @Test
    public void allVideosListAndATapPlaysIt() throws Exception {
        File[] files = videos();
        Activity album = TestSupport.open(TestSupport.startApp(), R.id.bt_album_play, AlbumListActivity.class).get();
        // One row per video given to the media store.
        assertEquals(3, rows(album));
        // Row 1 is b.mp4, the second file, so the player must receive its path and the title b.
        TestSupport.tapRow(album, R.id.rv_video, 1);
        JzvdStd player = TestSupport.next(album, VideoPlayActivity.class).get().findViewById(R.id.jzvd_std);
        assertEquals(files[1].getPath(), player.jzDataSource.getCurrentUrl());
        assertEquals("b", player.jzDataSource.title);
    }

    /** Instrumented, the screen reads Robolectric's clock, which stands still: every copy falls in one millisecond. */
    @Test
    @Config(instrumentedPackages = "com.brarefen.basics.ui.album")
    public void importCopiesEverySelectedVideoToEitherAlbum() throws Exception {
        videos();
        Activity album = TestSupport.open(TestSupport.startApp(), R.id.bt_album_import, AlbumListActivity.class).get();
        // Each pass ends on a different button: bt_left on the first pass, bt_right on the second.
        for (int target : new int[]{R.id.bt_left, R.id.bt_right}) {
            click(album, R.id.tv_title_right);
            // The first tap on the title's right shows the bottom bar holding the two buttons.
            assertEquals(View.VISIBLE, album.findViewById(R.id.layout_bottom).getVisibility());
            click(album, R.id.tv_title_right);
            click(album, target);
        }
        // Both albums end up with all three videos, so each pass copied every one.
        assertEquals(3, count(AlbumUtils.getPublicAlbumPath()));
        assertEquals(3, count(AlbumUtils.getPrivateAlbumPath()));
        assertTrue(new File(AlbumUtils.getPublicAlbumPath()).list()[0].endsWith(".mp4"));
        // The last toast comes from the second pass, which ended on bt_right and saved into the
        // private album.
        assertEquals("已保存到私密相册", TestSupport.toast());
    }

    @Test
    public void publicAlbumDeletesAndCopiesTheSelected() throws Exception {
        File first = new File(AlbumUtils.getPublicAlbumPath(), "1.mp4"), second = new File(AlbumUtils.getPublicAlbumPath(), "2.mp4");
        // Two empty files are placed directly in the public album before the screen opens.
        assertTrue(first.createNewFile() && second.createNewFile());
        Activity album = TestSupport.open(TestSupport.startApp(), R.id.bt_album_public, AlbumListActivity.class).get();
        assertEquals(2, rows(album));
        click(album, R.id.tv_title_right);
        TestSupport.tapRow(album, R.id.rv_video, 0);
        // Child 3 of the first row is its check box, which must be shown and checked after the tap
        // in selection mode.
        CheckBox mark = (CheckBox) ((ViewGroup) ((RecyclerView) album.findViewById(R.id.rv_video)).getChildAt(0)).getChildAt(3);
        assertTrue(mark.isShown() && mark.isChecked());
        // Here bt_left removes the checked video from both the list and the folder, leaving 1 of
        // 2.
        click(album, R.id.bt_left);
        assertEquals(1, rows(album));
        assertEquals(1, count(AlbumUtils.getPublicAlbumPath()));
        click(album, R.id.tv_title_right);
        TestSupport.tapRow(album, R.id.rv_video, 0);
        // bt_right copies the remaining selected video into the private album.
        click(album, R.id.bt_right);
        assertEquals(1, count(AlbumUtils.getPrivateAlbumPath()));
    }

    private static void enterPassword(MainActivity home, String password) {
        home.findViewById(R.id.bt_album_private).performClick();
        // This is the dialog built by showPasswordDialog; its custom view is the EditText that
        // receives the input.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void privateAlbumOpensBehindThePasswordSetFirst() throws Exception {
        MainActivity home = TestSupport.startApp();
        enterPassword(home, "1234");
        Activity album = TestSupport.next(home, AlbumListActivity.class).get();
        // On a fresh start the first entry sets 1234 and opens the album; the album is empty, so
        // the no-data image shows.
        assertEquals(View.VISIBLE, album.findViewById(R.id.iv_nodata).getVisibility());
        // A file placed in the private folder shows up on the second opening, which needs the same
        // password.
        assertTrue(new File(AlbumUtils.getPrivateAlbumPath(), "1.mp4").createNewFile());
        enterPassword(home, "1234");
        album = TestSupport.next(home, AlbumListActivity.class).get();
        click(album, R.id.tv_title_right);
        TestSupport.tapRow(album, R.id.rv_video, 0);
        click(album, R.id.bt_right);
        assertEquals(1, count(AlbumUtils.getPublicAlbumPath()));
        // In the private album, bt_right copies into the public album, whereas the public album's
        // bt_right copies into the private one.
        assertEquals("已保存到公开相册", TestSupport.toast());
    }

    @Test
    public void emptyOrWrongPasswordKeepsThePrivateAlbumShut() {
        MainActivity home = TestSupport.startApp();
        enterPassword(home, "");
        assertEquals("密码不能为空", TestSupport.toast());
        // This entry sets the password, because the empty try stored nothing.
        enterPassword(home, "1234");
        // Takes the album start from the previous line off the queue, so the final check sees only
        // what the wrong password started.
        shadowOf(home).getNextStartedActivity();
        enterPassword(home, "4321");
        assertEquals("密码错误", TestSupport.toast());
        // A wrong password starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cameraRecordsIntoThePublicAlbumAndClosesOnTheResult() {
        CameraActivity camera = TestSupport.open(TestSupport.startApp(), R.id.bt_camera, CameraActivity.class).get();
        JCameraView cameraView = camera.findViewById(R.id.j_camera_view);
        // The recorder writes into the public album folder.
        assertEquals(AlbumUtils.getPublicAlbumPath(), ReflectionHelpers.getField(cameraView, "saveVideoPath"));
        ((JCameraListener) ReflectionHelpers.getField(cameraView, "jCameraListener")).recordSuccess("v.mp4", null);
        TestSupport.idle();
        assertEquals("已保存到公开相册", TestSupport.toast());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void tutorialBackButtonClosesIt() {
        Activity tutorial = TestSupport.open(TestSupport.startApp(), R.id.bt_learning, LearningActivity.class).get();
        assertFalse(tutorial.isFinishing());
        click(tutorial, R.id.iv_left_back);
        // The back arrow finishes the tutorial screen.
        assertTrue(tutorial.isFinishing());
    }
}
