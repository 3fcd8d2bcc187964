/*
 * Shows a three-column grid of videos taken from one of four sources, picked by an int extra: the
 * device's video media store (plain list or import mode), or the files in the public or private
 * album folder. initIntentData reads the extra and, once storage and camera permissions are
 * granted, pushes it into actionType. The observer set up in initView then retitles the screen,
 * relabels the two bottom buttons, loads the list and shows the empty-state views when nothing was
 * found. The title's right text is a two-step toggle kept in its view tag: the first tap shows the
 * bottom bar and checkboxes, the second selects everything. Either bottom button then copies or
 * deletes the selected files and leaves management mode.
 */
package com.brarefen.basics.ui.album;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.databinding.ActivityAlbumListBinding;
import com.brarefen.basics.entitys.FileEntity;
import com.brarefen.basics.utils.AlbumUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.common.utils.PermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jun1or.smallvideo.util.FileUtil;

public class AlbumListActivity extends BaseActivity<ActivityAlbumListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    /**
     * Values for the INTENT_ACTION extra, each handled by one case of the observer's switch. Any
     * other value matches no case, so titles stay as they are and the empty list shows the no-data
     * views.
     */
    public static final int INTENT_ACTION_ALBUM_LIST = 0;
    public static final int INTENT_ACTION_ALBUM_IMPORT = 1;
    public static final int INTENT_ACTION_ALBUM_PUBLIC = 2;
    public static final int INTENT_ACTION_ALBUM_PRIVATE = 3;
    private static final String INTENT_ACTION = "INTENT_ACTION";
    /**
     * Current mode. Because it starts at INTENT_ACTION_ALBUM_LIST, an observer receives LIST as
     * soon as it becomes active, before any permission result. A later setValue delivers the
     * requested mode, and LiveData notifies on every setValue even when the value is unchanged.
     */
    private MutableLiveData<Integer> actionType = new MutableLiveData<>(INTENT_ACTION_ALBUM_LIST);
    private FileRecycleAdapter fileRecycleAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_list);
        initIntentData();
    }

    @Override
    public void initView() {


        binding.setOnClickListener(this::onClickCallback);

        binding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.rvVideo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 4dp above and below, so rows end up 8dp apart.
                int spanSpace = ConvertUtils.dp2px(8);
                int marginSpace = ConvertUtils.dp2px(16);
                outRect.top = spanSpace / 2;
                outRect.bottom = spanSpace / 2;

                // The column is the adapter position mod 3. For example, position 4 gives column
                // 1, which gets 8dp on both sides, while columns 0 and 2 get the 16dp outer margin
                // only on their outer edge.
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
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvVideo.setAdapter(fileRecycleAdapter);


        // Runs on every delivered mode and rebuilds the screen for it; the observer is bound to
        // this activity's lifecycle.
        actionType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer intentAction) {
                // Starts empty so that a value matching no case falls through to the no-data
                // state.
                List<FileEntity> list = new ArrayList<>();
                switch (intentAction) {
                    case INTENT_ACTION_ALBUM_LIST: {
                        binding.includeTitle.setTitleStr("相册播放");
                        binding.includeTitle.setTitleStrRight("");

                        binding.btLeft.setText("");
                        binding.btRight.setText("");
                        list = initVideoData();
                    }
                    break;
                    case INTENT_ACTION_ALBUM_IMPORT: {
                        binding.includeTitle.setTitleStr("相册导入");
                        binding.includeTitle.setTitleStrRight("选择");
                        // Tag 0 is the first step of the select toggle read by the tv_title_right
                        // case in onClickCallback.
                        binding.includeTitle.tvTitleRight.setTag(0);

                        binding.btLeft.setText("至公开相机");
                        binding.btRight.setText("至私密相机");
                        list = initVideoData();
                    }
                    break;
                    case INTENT_ACTION_ALBUM_PUBLIC: {
                        binding.includeTitle.setTitleStr("投屏相册");
                        binding.includeTitle.setTitleStrRight("选择");
                        binding.includeTitle.tvTitleRight.setTag(0);

                        binding.btLeft.setText("删除");
                        binding.btRight.setText("至私密相册");
                        list = initPublicData();
                    }
                    break;
                    case INTENT_ACTION_ALBUM_PRIVATE: {
                        binding.includeTitle.setTitleStr("密码相册");
                        binding.includeTitle.setTitleStrRight("选择");
                        binding.includeTitle.tvTitleRight.setTag(0);

                        binding.btLeft.setText("删除");
                        binding.btRight.setText("至公开相册");
                        list = initPrivateData();
                    }
                    break;
                }
                // An empty result hides the grid and shows the no-data image and text instead;
                // otherwise the reverse.
                if (list.size() == 0) {
                    binding.rvVideo.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvVideo.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }

                // The loaded list is handed to the adapter each time a mode is delivered, so every
                // delivery reloads from disk or the media store.
                fileRecycleAdapter.addAllAndClear(list);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets initIntentData read the new extra instead of the one
        // the activity was first launched with.
        setIntent(intent);

        initIntentData();
    }

    private void initIntentData() {
        // A missing extra falls back to 0, which is INTENT_ACTION_ALBUM_LIST.
        int intentAction = getIntent().getIntExtra(INTENT_ACTION, 0);

        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Permissions are requested on every create and every new intent. Only a successful result
        // delivers the mode, so after a denial the screen keeps whatever mode was delivered
        // before.
        PermissionManager.requestPermissions(
                this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            actionType.setValue(intentAction);
                        }
                    }
                }, permissions);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onItemClick(View view, int position, FileEntity item) {
        // showManage is set for every item by setManagerState; while it is on, a tap flips the
        // item's selection instead of opening the player.
        if (item.showManage.get()) {
            item.selected.set(!item.selected.get());
        } else {
            VideoPlayActivity.goVideoPlayActivity(mContext, item.file.getPath());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back: {
                AlbumListActivity.this.onBackPressed();
            }
            break;
            case R.id.tv_title_right: {
                // Tag 0 enters management mode and moves the toggle to tag 1; from then on each
                // tap selects all, until a bottom button resets the tag to 0.
                int tag = (int) v.getTag();
                if (tag == 0) {
                    binding.includeTitle.setTitleStrRight("全选");
                    binding.includeTitle.tvTitleRight.setTag(1);

                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    setManagerState(true);
                } else if (tag == 1) {
                    selectAll();
                }
            }
            break;
            case R.id.bt_left: {
                // The getValue() results are unboxed for these comparisons. In list mode the
                // button does nothing itself, but the reset below still runs.
                if (actionType.getValue() == INTENT_ACTION_ALBUM_LIST) {
                } else if (actionType.getValue() == INTENT_ACTION_ALBUM_IMPORT) {
                    toPublic();
                } else if (actionType.getValue() == INTENT_ACTION_ALBUM_PUBLIC || actionType.getValue() == INTENT_ACTION_ALBUM_PRIVATE) {
                    delete();
                }

                // Both bottom buttons end by returning the title to the select step, hiding the
                // bottom bar and turning off the checkboxes on every item.
                binding.includeTitle.setTitleStrRight("选择");
                binding.includeTitle.tvTitleRight.setTag(0);
                binding.layoutBottom.setVisibility(View.GONE);
                setManagerState(false);
            }
            break;
            case R.id.bt_right: {
                if (actionType.getValue() == INTENT_ACTION_ALBUM_LIST) {
                } else if (actionType.getValue() == INTENT_ACTION_ALBUM_IMPORT || actionType.getValue() == INTENT_ACTION_ALBUM_PUBLIC) {
                    toPrivate();
                }
                if (actionType.getValue() == INTENT_ACTION_ALBUM_PRIVATE) {
                    toPublic();
                }

                binding.includeTitle.setTitleStrRight("选择");
                binding.includeTitle.tvTitleRight.setTag(0);
                binding.layoutBottom.setVisibility(View.GONE);
                setManagerState(false);
            }
            break;
        }
    }

    /**
     * Sets the checkbox visibility flag on every item currently held by the adapter.
     */
    private void setManagerState(boolean managerState) {
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            fileRecycleAdapter.getItem(i).showManage.set(managerState);
        }
    }

    /**
     * Only ever sets items to selected; nothing here deselects them.
     */
    private void selectAll() {
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            fileRecycleAdapter.getItem(i).selected.set(true);
        }
    }

    private void delete() {
        // 删除后下标回退一位，避免跳过下一项
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            FileEntity item = fileRecycleAdapter.getItem(i);
            if (Boolean.TRUE.equals(item.selected.get())) {
                // An item leaves the adapter only when deleting its file reports success; a failed
                // deletion keeps the item and the loop moves on.
                if (FileUtil.deleteFile(fileRecycleAdapter.getItem(i).getFile())) {
                    fileRecycleAdapter.reMoveItem(i);
                    i--;
                }
            }
        }
    }

    private void toPublic() {
        boolean copied = true;
        // copied is combined with &=, so one failed copy turns the result false while the loop
        // still copies the remaining selected items.
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            FileEntity item = fileRecycleAdapter.getItem(i);
            if (Boolean.TRUE.equals(item.selected.get())) {
                // Files are copied, not moved, so the source remains. The destination name is the
                // current millisecond time and the item's index plus the source extension, so
                // copies made in the same millisecond do not share a name.
                copied &= FileUtils.copy(fileRecycleAdapter.getItem(i).getFile(), new File(AlbumUtils.getPublicAlbumPath(), System.currentTimeMillis() + "_" + i + FileUtil.getFileExt(fileRecycleAdapter.getItem(i).getFile().getPath())));
            }
        }

        // The saved toast is shown even when no item was selected, and only if every copy worked.
        if (copied) {
            ToastUtils.showShort(R.string.yibaocundaogongkaixiangce);
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Mirrors toPublic with the private folder as the destination: it copies, does not move, and
     * names files the same way.
     */
    private void toPrivate() {
        boolean copied = true;
        for (int i = 0; i < fileRecycleAdapter.getItemCount(); i++) {
            FileEntity item = fileRecycleAdapter.getItem(i);
            if (Boolean.TRUE.equals(item.selected.get())) {
                copied &= FileUtils.copy(fileRecycleAdapter.getItem(i).getFile(), new File(AlbumUtils.getPrivateAlbumPath(), System.currentTimeMillis() + "_" + i + FileUtil.getFileExt(fileRecycleAdapter.getItem(i).getFile().getPath())));
            }
        }

        if (copied) {
            ToastUtils.showShort(R.string.yibaocundaosimixiangce);
        } else {
            ToastUtils.showShort("保存失败");
        }
    }


    /**
     * Starts this screen in the given mode, which must be one of the INTENT_ACTION_ALBUM_* values
     * for the screen to fill in.
     */
    public static void goAlbumList(Context context, int intentAction) {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra(INTENT_ACTION, intentAction);
        context.startActivity(intent);
    }

    /**
     * Queries the external video store with no projection, filter or sort order, reads the DATA
     * file path of each row, and closes the cursor once all rows are read.
     */
    public List<FileEntity> initVideoData() {
        // 查询出相册的所有视频
        Cursor cursor = getApplication().getContentResolver().query
                (MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null, null, null, null);
        List<FileEntity> fileArrayList = new ArrayList<>();

        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // Rows whose path no longer exists on disk are dropped, so the result can be shorter
            // than the cursor.
            File file = new File(path);
            if (file.exists()) {
                // 过滤不存在的视频文件
                fileArrayList.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
                LogUtil.d("initLocalData: " + path);
            }

        }
        cursor.close();
        return fileArrayList;
    }


    /**
     * Wraps every file listed in the public album folder as a video item; the file type is not
     * checked.
     */
    public List<FileEntity> initPublicData() {
        List<File> files = FileUtils.listFilesInDir(AlbumUtils.getPublicAlbumPath());

        List<FileEntity> fileArrayList = new ArrayList<>();
        for (File file : files) {
            fileArrayList.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
            LogUtil.d("initLocalData: " + file.getPath());
        }
        return fileArrayList;
    }

    /**
     * Same as initPublicData, but reads the private album folder.
     */
    public List<FileEntity> initPrivateData() {
        List<File> files = FileUtils.listFilesInDir(AlbumUtils.getPrivateAlbumPath());

        List<FileEntity> fileArrayList = new ArrayList<>();
        for (File file : files) {
            fileArrayList.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
            LogUtil.d("initLocalData: " + file.getPath());
        }
        return fileArrayList;
    }
}
