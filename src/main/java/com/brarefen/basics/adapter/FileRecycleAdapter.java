/*
 * Binds FileEntity items into media rows whose view type comes from each entity, and highlights at
 * most one selected row. Pictures and videos load their file through Glide and stretch it with
 * FIT_XY; audio rows show the file name and a fixed icon, centred. selectIndex holds the selected
 * position, -1 meaning none, and setSelectIndex refreshes only the old and new rows.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ItemMedialBinding;
import com.brarefen.basics.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {

    /**
     * Compared against each entity's getViewType() in onBindViewHolder; the values equal those in
     * BaseRecyclerModel.
     */
    public static int VIEWTYPE_PICTURE = 0;
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;

    /**
     * Position of the highlighted row; -1 means no row is selected.
     */
    public int selectIndex = -1;

    public FileRecycleAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated for every view type; the type only changes how the row is
        // filled.
        return new MediaViewHolder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The entity itself decides its type, so onBindViewHolder branches on the item rather than
        // on position.
        return getItem(position).getViewType();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Visibility is set in both branches because holders are recycled; otherwise a reused view
        // would keep an earlier row's highlight.
        if (selectIndex == position) {
            mediaViewHolder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);

        }

        mediaViewHolder.getViewDataBinding().setFileEntity(getItem(position));
        // Types other than the three constants get only the fileEntity variable, with no image
        // loading.
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);

            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(mediaViewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(mediaViewHolder.getViewDataBinding().ivMedia);

        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            // The file name label is set only for audio rows.
            mediaViewHolder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            mediaViewHolder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }


    }

    class MediaViewHolder extends BaseViewHolder<ItemMedialBinding> {

        public MediaViewHolder(ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }

    }

    public int getSelectIndex() {
        return selectIndex;
    }


    /**
     * The old row is notified first so it redraws without the highlight; for example, moving from
     * 2 to 5 rebinds rows 2 and 5 only.
     */
    public void setSelectIndex(int selectIndex) {
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        notifyItemChanged(selectIndex);
    }

}
