/*
 * Covers the settings tab: the cache size it shows and clears, the personalised-ad switch kept
 * across launches, and the rows that open the feedback, about, privacy and agreement screens. Also
 * tests the feedback form, speed records stored through DbController and DaoManager, and the
 * five-entry play history of HistoryUtils. The settings helper switches the home to the setting
 * tab and idles so bound views are updated before they are read.
 */
package com.brarefen.basics;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brarefen.basics.entitys.ReferenceEntity;
import com.brarefen.basics.greendao.DaoManager;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.utils.HistoryUtils;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static MainActivity settings(MainActivity home) {
        home.findViewById(R.id.tab_setting).performClick();
        TestSupport.idle();
        return home;
    }

    /**
     * The size label is the second child of layout_1, so this read depends on that row's child
     * order.
     */
    private static String cacheSize(Activity home) {
        return ((TextView) ((LinearLayout) home.findViewById(R.id.layout_1)).getChildAt(1)).getText().toString();
    }

    private static String text(Activity screen) {
        // Returns the shown TextViews under the content view, one per line in layout order.
        return TestSupport.texts(screen.findViewById(android.R.id.content));
    }

    @Test
    public void settingsTabShowsTheCacheSizeAndClearsIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = settings(controller.get());
        // A fresh cache directory is shown as 0.0M.
        assertEquals("0.0M", cacheSize(home));
        try (RandomAccessFile file = new RandomAccessFile(home.getCacheDir() + "/big", "rw")) {
            // 2 * 1024 * 1024 = 2097152 bytes, which the row is expected to show as 2.0M.
            file.setLength(2 * 1024 * 1024);
        }
        // The activity is cycled from pause back to resume before the size is read again.
        controller.pause().stop().restart().start().resume();
        TestSupport.idle();
        assertEquals("2.0M", cacheSize(home));
        home.findViewById(R.id.layout_1).performClick();
        TestSupport.idle();
        assertEquals("0.0M", cacheSize(home));
        // Clearing must empty the cache directory itself, not only reset the label.
        assertEquals(0, home.getCacheDir().list().length);
    }

    @Test
    public void personalisedAdSwitchIsKeptAcrossLaunches() {
        SwitchCompat gxh = settings(TestSupport.startApp()).findViewById(R.id.st_gxh);
        // The switch starts unchecked on a fresh install.
        assertFalse(gxh.isChecked());
        gxh.performClick();
        // A second startApp builds a new MainActivity, so the checked state has to come back from
        // storage.
        assertTrue(((SwitchCompat) settings(TestSupport.startApp()).findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenFeedbackAboutPrivacyAndAgreement() {
        MainActivity home = settings(TestSupport.startApp());
        assertTrue(TestSupport.open(home, R.id.layout_2, FeedbackActivity.class).get() != null);
        // The about screen's shown text must be exactly these two lines.
        assertEquals("超级投屏助手\n版本 1.0\n", text(TestSupport.open(home, R.id.layout_4, AboutActivity.class).get()));
        String privacy = text(TestSupport.open(home, R.id.layout_3, UserPrivacyOrAgreementActivity.class).get());
        // The text is passed as the failure message so a mismatch prints the whole page.
        assertTrue(privacy, privacy.startsWith("隐私政策\n示例企业") && privacy.contains("超级投屏助手") && privacy.contains(App.viterbi_app_channel));
        String agreement = text(TestSupport.open(home, R.id.layout_5, UserPrivacyOrAgreementActivity.class).get());
        assertTrue(agreement, agreement.startsWith("用户协议\n欢迎使用“超级投屏助手”") && agreement.contains("示例企业"));
    }

    @Test
    public void feedbackNeedsTextAndSendsIt() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The form is the content view's first child, with the EditText at index 0 and the submit
        // button at index 1. The test relies on that order.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(1).performClick();
        TestSupport.idle();
        assertEquals("请输入反馈内容", TestSupport.toast());
        // Submitting empty text shows a toast and keeps the screen open.
        assertFalse(feedback.isFinishing());
        ((EditText) form.getChildAt(0)).setText("投屏很好用");
        form.getChildAt(1).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the text
        // is read from the inner intent.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("投屏很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void speedRecordsAreInsertedReadAndDeleted() {
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        // A null id leaves the store to assign one, and the check below requires distinct ids.
        db.insertReferenceEntity(new ReferenceEntity(null, "WIFI", 1000L, "12.5MB/s", "3.1MB/s", "20ms"));
        db.insertReferenceEntity(new ReferenceEntity(null, "4G", 2000L, "5MB/s", "1MB/s", "60ms"));
        List<ReferenceEntity> records = db.getReferenceEntity();
        assertEquals(2, records.size());
        // Records come back in insert order here, so index 0 is the WIFI record.
        ReferenceEntity wifi = records.get(0);
        assertEquals(Arrays.asList("WIFI", 1000L, "12.5MB/s", "3.1MB/s", "20ms"),
                Arrays.asList(wifi.networkType, wifi.time, wifi.downloadSpeed, wifi.uploadSpeed, wifi.ms));
        assertTrue(wifi._id != null && !wifi._id.equals(records.get(1)._id));
        // Saving through the DAO session directly must land in the same table DbController reads,
        // raising the count to 3.
        DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getReferenceEntityDao()
                .save(new ReferenceEntity(null, "5G", 3000L, "50MB/s", "9MB/s", "15ms"));
        assertEquals(3, db.getReferenceEntity().size());
        // deleteReferenceEntity removes every record, leaving an empty list.
        db.deleteReferenceEntity();
        assertTrue(db.getReferenceEntity().isEmpty());
    }

    @Test
    public void historyKeepsTheFiveNewestPathsOldestFirst() {
        // Six paths are added and only five are kept, so 1.mp4, the oldest, is dropped and the
        // rest stay oldest first.
        for (int i = 1; i <= 6; i++) HistoryUtils.addHistoryPlay(RuntimeEnvironment.getApplication(), "/v/" + i + ".mp4");
        assertEquals(Arrays.asList("/v/2.mp4", "/v/3.mp4", "/v/4.mp4", "/v/5.mp4", "/v/6.mp4"),
                HistoryUtils.getHistoryPlay(RuntimeEnvironment.getApplication()));
    }
}
