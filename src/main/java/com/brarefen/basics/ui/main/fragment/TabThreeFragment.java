/*
 * Cast tab that runs a local media server for the life of the fragment's view and registers it
 * with DLNACastManager. It follows the chosen renderer device through App's LiveData, lets the
 * user pick a media file and casts it as the server's base URL plus the file path. A
 * remote-control view sends play, pause and volume steps. The device is read again in onResume and
 * on each LiveData change, and onDestroyView undoes initView's registrations.
 */
package com.brarefen.basics.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.utils.CastObject;
import com.brarefen.basics.utils.HistoryUtils;
import com.brarefen.basics.view.RemoteControllerView;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionManager;

import org.fourthline.cling.model.meta.Device;
import org.jun1or.smallvideo.util.FileUtil;

import java.io.File;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {

    /**
     * Request code for the file picker; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE_SELECT = 222;
    /**
     * Created in initView and stopped in onDestroyView; its base URL is the prefix of every cast
     * address.
     */
    private MediaServer mMediaServer;
    /**
     * Held so that the same listener instance can be unregistered in onDestroyView.
     */
    private ICastInterface.CastEventListener castEventListener;
    /**
     * Stays null until a device is chosen; the volume buttons, the file pick and the cast check it
     * first.
     */
    private Device device;
    /**
     * Volume sent to the device; it is kept only here and changed one step per click within 0 to
     * 100, so it can drift from the device's real level.
     */
    private int volumeValue = 28;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        //启动投屏服务
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        binding.setOnClickListener(this::onClickCallback);

        App app = (App) getContext().getApplicationContext();

        // Tied to the view lifecycle, so the observer stops when the view is destroyed; the device
        // is read from the LiveData, which holds newDevice at delivery.
        app.deviceMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Device>() {
            @Override
            public void onChanged(Device newDevice) {
                device = ((App) getContext().getApplicationContext()).deviceMutableLiveData.getValue();
                binding.tvDevice.setText(newDevice.getDetails().getFriendlyName());
            }
        });

        /**
         * 控制状态监听
         */
        DLNACastManager.getInstance().registerActionCallbacks(castEventListener = new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String result) {
                // Each success reported to this listener is followed by play, so cast media starts
                // without a separate tap.
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtils.showShort("投屏异常");
            }

        });

        binding.viewControl.setRemoteControllerClickListener(new RemoteControllerView.OnRemoteControllerClickListener() {
            @Override
            public void topClick() {
                if (device != null) {
                    // The raised value is both stored and sent, e.g. 28 becomes 29, and stops at 100.
                    DLNACastManager.getInstance().setVolume(volumeValue = Math.min(volumeValue + 1, 100));
                } else {
                    ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
                }
            }

            @Override
            public void leftClick() {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void rightClick() {
                DLNACastManager.getInstance().pause();
            }

            @Override
            public void bottomClick() {
                if (device != null) {
                    // Lowering stops at 0, so a press at 0 sends 0 again.
                    DLNACastManager.getInstance().setVolume(volumeValue = Math.max(volumeValue - 1, 0));
                } else {
                    ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
                }
            }

            @Override
            public void centerOkClick() {

            }
        });
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on resume, so a device chosen while this tab was hidden is used.
        device = ((App) getContext().getApplicationContext()).deviceMutableLiveData.getValue();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onDestroyView() {
        // The server is removed from the manager before it is stopped, and the listener is
        // unregistered so callbacks stop reaching the destroyed view.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
        DLNACastManager.getInstance().unregisterActionCallbacks(castEventListener);
        super.onDestroyView();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.bt_choose) {
            if (device != null) {
                // The picker opens once the request completes, whatever permissionsIsAllGranted
                // reports.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean permissionsIsAllGranted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // One type takes no list, so any type is asked for and the media
                        // families are named in EXTRA_MIME_TYPES.
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "audio/*", "image/*"});
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                ((MainActivity) getActivity()).searchDevicesPopupWindow();
                ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Turns the content URI into a file path, which the media server then serves under
                // its base URL. A URI that gives no file, not even a cached copy, casts nothing.
                File file = UriUtils.uri2File(data.getData());
                if (file == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                String path = file.getPath();
                // The device is checked again because it may have been cleared while the picker
                // was open.
                if (device != null) {
                    binding.tvFileName.setText(FileUtil.getFileFullName(path));
                    // The cast address is the server base URL followed directly by the file path,
                    // such as a path starting with /storage.
                    DLNACastManager.getInstance().cast(device, CastObject.CastBase.newInstance(mMediaServer.getBaseUrl() + path, "101", "TouPing"));
                    // The path is added to history only when a cast was sent.
                    HistoryUtils.addHistoryPlay(mContext, path);
                } else {
                    ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
                }
            }
        }
    }
}
