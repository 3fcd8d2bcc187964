/*
 * Binds activity_main: thirteen clickable views carry binding expressions and all receive one
 * shared listener, while the home scroll view is found by id. Two dirty bits drive the work. Bit 0
 * is set when the listener is set, and bit 1 on a full invalidation. executeBindings re-sends the
 * listener to all thirteen views when either bit is present. The layout includes no other binding,
 * so no child binding is invalidated, checked or run.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the home scroll view is looked up by id, in slot 14. Slots 1 to 13 come from the
        // binding tags of the views with expressions, and slot 0 is the root.
        sViewsWithIds.put(com.brarefen.basics.R.id.layout_home, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the thirteen bound views and the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, btSearch
        // is slot 1, btAlbumImport slot 6 and tabSetting slot 13, so these indices must match the
        // tags in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Each bound view's binding tag is cleared once mapping has used it.
        this.btSearch.setTag(null);
        this.btPicture.setTag(null);
        this.btVideo.setTag(null);
        this.btAudio.setTag(null);
        this.btAlbumPlay.setTag(null);
        this.btAlbumImport.setTag(null);
        this.btAlbumPublic.setTag(null);
        this.btAlbumPrivate.setTag(null);
        this.btCamera.setTag(null);
        this.btLearning.setTag(null);
        this.tabHome.setTag(null);
        this.tabRemote.setTag(null);
        this.tabSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone stands for a full invalidation. Mask 0x3 covers it, so the listener
                // is re-sent, as null if none has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brarefen.basics.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0 marks the listener change. notifyPropertyChanged tells observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brarefen.basics.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is watched and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both bits. The flags are 0x1 after setOnClickListener and 0x2 after
        // invalidateAll, and either gives a nonzero result, so the same listener object goes to
        // all thirteen views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btSearch.setOnClickListener(onClickListener);
            this.btPicture.setOnClickListener(onClickListener);
            this.btVideo.setOnClickListener(onClickListener);
            this.btAudio.setOnClickListener(onClickListener);
            this.btAlbumPlay.setOnClickListener(onClickListener);
            this.btAlbumImport.setOnClickListener(onClickListener);
            this.btAlbumPublic.setOnClickListener(onClickListener);
            this.btAlbumPrivate.setOnClickListener(onClickListener);
            this.btCamera.setOnClickListener(onClickListener);
            this.btLearning.setOnClickListener(onClickListener);
            this.tabHome.setOnClickListener(onClickListener);
            this.tabRemote.setOnClickListener(onClickListener);
            this.tabSetting.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
