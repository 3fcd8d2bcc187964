/*
 * Loads the files of one media kind from MediaStore. Each public init method passes that kind's
 * content uri and the matching FileRecycleAdapter view type to initLocalData. initLocalData turns
 * the rows whose file still exists into FileEntity items and posts the list to localFiles for
 * observers.
 */
package com.brarefen.basics.ui.screen;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.entitys.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the media type shown by LocalScreenActivity and the files of that type found in MediaStore.
 */
public class LocalScreenViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> localType = new MutableLiveData<>();
    /**
     * Replaced as a whole by each load; a null cursor posts an empty list.
     */
    public MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public LocalScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPictureData() {
        initLocalData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_PICTURE);
    }

    public void initVideoData() {
        initLocalData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_VIDEO);
    }

    public void initAudioData() {
        initLocalData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_AUDIO);
    }

    private void initLocalData(Uri uri, int viewType) {
        List<FileEntity> fileArrayList = new ArrayList<>();
        // No projection, selection or sort order is given, so this returns all rows with every
        // column, in the provider's default order.
        Cursor cursor = getApplication().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The file path comes from the DATA column of each row.
                File file = new File(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)));
                // 过滤不存在的文件
                if (file.exists()) {
                    fileArrayList.add(new FileEntity(viewType, file));
                }
            }
            cursor.close();
        }
        // postValue lets this run off the main thread; observers receive the list on the main
        // thread.
        localFiles.postValue(fileArrayList);
    }
}
