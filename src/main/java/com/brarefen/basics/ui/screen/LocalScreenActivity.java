/*
 * Lists local pictures, videos or audio in a three-column grid and casts a tapped file to the
 * device held in App's LiveData through a local media server. The type comes from the launching
 * intent: initData asks for permissions and, only when all are granted, posts the type to the view
 * model. The type observer sets the hint and loads the matching files, and the file-list observer
 * fills the adapter. onNewIntent repeats this for a new type, and the server and cast listener
 * live from initView until onDestroy.
 */
package com.brarefen.basics.ui.screen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.databinding.ActivityLocalScreenBinding;
import com.brarefen.basics.entitys.FileEntity;
import com.brarefen.basics.utils.CastObject;
import com.brarefen.basics.utils.HistoryUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionManager;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends BaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {


    /**
     * Intent extra key written by goLocalScreenActivity and read by initData.
     */
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    /**
     * These values are the case labels in both switches; any other value sets no hint, loads
     * nothing and casts nothing.
     */
    public static final int TYPE_PICTURE = 0, TYPE_VIDEO = 1, TYPE_AUDIO = 2;

    private LocalScreenViewModel localScreenViewModel;
    /**
     * Created once and reused, so the same view model is returned on later initView calls.
     */
    private ViewModelProvider viewModelProvider;
    private FileRecycleAdapter fileRecycleAdapter;
    /**
     * Refreshed in onResume; a null value means taps only mark the selection.
     */
    private Device device;

    private MediaServer mMediaServer;
    private ICastInterface.CastEventListener castEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // Runs after the layout is set; its permission callback writes to localScreenViewModel,
        // which initView assigns.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that initData reads the new type rather than the one from
        // the first launch.
        setIntent(intent);
        initData();
    }

    @Override
    public void initView() {
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        // The provider is keyed to this activity, so the view model and its LiveData outlive
        // configuration changes.
        if (ObjectUtils.isEmpty(viewModelProvider))
            viewModelProvider = new ViewModelProvider(this);
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);

        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3,
                RecyclerView.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Column spacing by position: 0 % 3 gives 16dp left and 0 right, 4 % 3 = 1 gives
                // 8dp on each side, and 5 % 3 = 2 gives 0 left and 16dp right; top and bottom get
                // 4dp each, so rows are 8dp apart.
                int spanSpace = ConvertUtils.dp2px(8);
                int marginSpace = ConvertUtils.dp2px(16);
                outRect.bottom = outRect.top = spanSpace / 2;
                // A view with no adapter position gives -1, which matches no case, so only its top
                // and bottom are set.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = marginSpace;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = spanSpace;
                    outRect.right = spanSpace;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = marginSpace;
                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(LocalScreenActivity.this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);


        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer localType) {

                // The Integer is unboxed for the switch; each case sets the hint and starts
                // loading that type's files.
                switch (localType) {
                    case TYPE_PICTURE:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();
                        break;
                }

            }
        });

        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> data) {
                // An empty list hides the grid and shows the no-data views; in both cases the list
                // goes to the adapter, so earlier items are replaced.
                if (data.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(data);
            }
        });

        /**
         * 控制状态监听
         */
        DLNACastManager.getInstance().registerActionCallbacks(castEventListener = new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String result) {
                // Each success reported to this listener is followed by play, so a cast starts
                // without another tap.
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtils.showShort("投屏异常");
            }

        });
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    private void initData() {
        // A launch without the extra falls back to pictures.
        int localType = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTURE);

        // Pictures and video also ask for the camera; audio swaps that for sound recording.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        if (localType == TYPE_AUDIO)
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean permissionsIsAllGranted) {
                // If any permission is refused, the type is not posted, so nothing loads and the
                // grid keeps its contents.
                if (permissionsIsAllGranted)
                    localScreenViewModel.localType.setValue(localType);
            }
        }, permissions);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on each resume, so a device chosen elsewhere is used on the next tap.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }


    @Override
    public void onItemClick(View view, int position, FileEntity fileEntity) {
        // The tapped item is marked as selected even when there is no device; then nothing is cast
        // and no message is shown.
        fileRecycleAdapter.setSelectIndex(position);
        if (device != null) {

            // The cast object class follows the current type; the address is the server base URL
            // plus the file path, and the path is added to history after each cast.
            switch (localScreenViewModel.localType.getValue()) {
                case TYPE_PICTURE:
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, fileEntity.getFile().getPath());
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, fileEntity.getFile().getPath());
                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + fileEntity.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext, fileEntity.getFile().getPath());
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server started in initView is stopped only when the screen is destroyed, so it still
        // serves after the screen comes back from the background.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        // The server is removed from the manager before it is stopped, and the listener is then
        // unregistered so callbacks stop after destruction.
        mMediaServer.stop();
        DLNACastManager.getInstance().unregisterActionCallbacks(castEventListener);
    }

    /**
     * Entry point; localType should be TYPE_PICTURE, TYPE_VIDEO or TYPE_AUDIO.
     */
    public static void goLocalScreenActivity(Context context, int localType) {
        Intent intent = new Intent(context, LocalScreenActivity.class);
        // initData reads this extra on create, and on onNewIntent when the activity is already
        // running.
        intent.putExtra(INTENT_LOCAL_TYPE, localType);
        context.startActivity(intent);
    }
}
