/*
 * Opens a full-screen camera view that saves recordings into the public album folder. It closes
 * itself after a photo is taken, after a recording is saved, or when the view's return action
 * fires. initView configures the view and installs its listener, and the activity forwards resume
 * and pause to it. onResume dereferences mJCameraView, so initView must have assigned it before
 * the first resume.
 */
package com.brarefen.basics.ui.album;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityCameraBinding;
import com.brarefen.basics.utils.AlbumUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.jun1or.smallvideo.JCameraView;
import org.jun1or.smallvideo.listener.JCameraListener;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    private JCameraView mJCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        ScreenUtils.setFullScreen(CameraActivity.this);    //设置页面全屏
        mJCameraView = binding.jCameraView;
        mJCameraView.setSaveVideoPath(AlbumUtils.getPublicAlbumPath());       //设置视频保存路径
        // 设置只能录像或只能拍照或两种都可以（默认两种都可以）
        mJCameraView.setFeatures(258);
        // 设置录像质量
        mJCameraView.setMediaQuality(2000000);
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                LogUtils.d(bitmap.getWidth());
                // The bitmap is only logged and not stored, so a photo capture closes the screen
                // without saving anything.
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                LogUtils.d(url);
                // Recordings go to the public album path set above, so the public-album message is
                // reused here.
                ToastUtils.showShort(R.string.yibaocundaogongkaixiangce);
                finish();
            }

            @Override
            public void onReturn() {
                finish();
            }
        });

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the camera view so it can resume when the screen returns and
        // pause when it leaves.
        mJCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }
}
