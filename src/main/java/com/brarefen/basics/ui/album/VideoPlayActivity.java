/*
 * Plays one local video file, whose path arrives as an intent extra, in an embedded player, and
 * can cast it to a DLNA renderer. initView starts a local media server so the renderer can fetch
 * the file: the cast URL is the server's base URL followed by the file path, and when the cast
 * action reports success, playback on the renderer is started. The target device is reread from
 * the application's shared live data on each resume, so a device chosen on another screen is used
 * on return. onDestroy removes the server's device, stops the server and unregisters the cast
 * listener.
 */
package com.brarefen.basics.ui.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityVideoPlayBinding;
import com.brarefen.basics.utils.CastObject;
import com.brarefen.basics.utils.HistoryUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.fourthline.cling.model.meta.Device;
import org.jun1or.smallvideo.util.FileUtil;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    private Device device;
    /**
     * Serves both the local player and the cast URL, so both always use the same file.
     */
    private String videoPath;

    private static final String INTENT_PATH = "INTENT_PATH";

    private MediaServer mMediaServer;
    /**
     * Kept so the exact registered instance can be unregistered in onDestroy.
     */
    private ICastInterface.CastEventListener castEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
        initIntentData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes initIntentData play the newly passed path.
        setIntent(intent);
        initIntentData();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        // A local media server is created here and stopped in onDestroy, so it keeps serving
        // while the screen is in the background.
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        binding.setOnClickListener(this::onClickCallback);

        DLNACastManager.getInstance().registerActionCallbacks(castEventListener = new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String msg) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort("投屏异常");
            }
        });
    }


    private void initIntentData() {
        try {
            videoPath = getIntent().getStringExtra(INTENT_PATH);
            // Any exception while setting up or starting the player is caught and shown as a
            // toast, so a bad or missing path does not close the screen.
            binding.jzvdStd.setUp(videoPath, FileUtil.getFileName(videoPath));
            binding.jzvdStd.startVideo();
        } catch (Exception e) {
            ToastUtils.showShort("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back: {
                VideoPlayActivity.this.onBackPressed();
            }
            break;
            case R.id.tv_title_right: {
                if (device != null) {
                    // No separator is inserted, so an absolute path such as /storage/a.mp4 is
                    // appended directly after the base URL. The history entry is written as soon
                    // as the cast is requested, before its success or failure is known.
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + videoPath, "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, videoPath);
                } else {
                    ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
                }
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stays null until a renderer is chosen, which makes the cast button show the
        // not-connected toast.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server's device is removed from the cast manager before the server is stopped.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
        DLNACastManager.getInstance().unregisterActionCallbacks(castEventListener);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press (for example, to leave fullscreen), the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public static void goVideoPlayActivity(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(INTENT_PATH, path);
        context.startActivity(intent);
    }
}
