/*
 * Checks through Robolectric that the home screen sends each entry button to its screen with the
 * right int extra and switches between its home, remote and setting tabs. It also checks that
 * picking a renderer from the search popup reaches the App's device LiveData and closes the popup.
 * TestSupport.startApp grants the permissions and idles first.
 */
package com.brarefen.basics;

import android.content.Intent;

import com.brarefen.basics.ui.album.AlbumListActivity;
import com.brarefen.basics.ui.album.CameraActivity;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.screen.LearningActivity;
import com.brarefen.basics.ui.screen.LocalScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsToHomeWhoseEntriesAndTabsOpenTheirScreens() {
        MainActivity home = TestSupport.startApp();
        // entries and screens are parallel arrays, so an entry added to one needs its screen at
        // the same index in the other.
        int[] entries = {R.id.bt_picture, R.id.bt_video, R.id.bt_audio, R.id.bt_album_play, R.id.bt_album_import, R.id.bt_album_public, R.id.bt_camera, R.id.bt_learning};
        Class<?>[] screens = {LocalScreenActivity.class, LocalScreenActivity.class, LocalScreenActivity.class, AlbumListActivity.class,
                AlbumListActivity.class, AlbumListActivity.class, CameraActivity.class, LearningActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the first six entries carry an extra. Picture, video and audio send
            // INTENT_LOCAL_TYPE 0, 1 and 2, and the three album buttons send INTENT_ACTION 0, 1
            // and 2; for example, i = 4 (bt_album_import) expects INTENT_ACTION 1. The default -1
            // makes a missing extra fail.
            if (i < 6) assertEquals(i % 3, intent.getIntExtra(i < 3 ? "INTENT_LOCAL_TYPE" : "INTENT_ACTION", -1));
        }
        home.findViewById(R.id.tab_remote).performClick();
        assertTrue(home.findViewById(R.id.view_control).isShown());
        home.findViewById(R.id.tab_setting).performClick();
        // Checking that the old tab's view is hidden as well proves the tab replaced the content
        // rather than adding to it.
        assertTrue(home.findViewById(R.id.st_gxh).isShown() && !home.findViewById(R.id.view_control).isShown());
        home.findViewById(R.id.tab_home).performClick();
        assertTrue(home.findViewById(R.id.bt_video).isShown() && !home.findViewById(R.id.st_gxh).isShown());
    }

    @Test
    public void pickingARendererReachesTheApp() {
        MainActivity home = TestSupport.startApp();
        // Index 1 taps the second of the two listed renderers, which is why 卧室电视 is expected
        // below.
        TestSupport.pickRenderer(home, 1, "客厅电视", "卧室电视");
        assertEquals("卧室电视", ((App) home.getApplication()).deviceMutableLiveData.getValue().getDetails().getFriendlyName());
        assertFalse(shadowOf(home.getApplication()).getLatestPopupWindow().isShowing());
    }
}
