/*
 * Binds a media row to a FileEntity whose showManage and selected values are ObservableFields.
 * showManage controls the checkbox's visibility and selected its checked state. setFileEntity sets
 * bit 0x4, a change inside either field reaches onFieldChange and sets 0x1 or 0x2, and
 * invalidateAll sets 0x8. executeBindings recomputes only what those bits touch and calls
 * updateRegistration each time, so the binding keeps listening to the current entity's fields. The
 * thumbnail, name and layoutSelect views are held as fields but get no bound values here.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions and take slots 2 to 4.
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_media, 2);
        sViewsWithIds.put(com.brarefen.basics.R.id.tv_file_name, 3);
        sViewsWithIds.put(com.brarefen.basics.R.id.layout_select, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;

    public ItemMedialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks showManage and slot 1 tracks selected, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so it alone recomputes both values.
                mDirtyFlags = 0x8L;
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
        if (com.brarefen.basics.BR.fileEntity == variableId) {
            setFileEntity((com.brarefen.basics.entitys.FileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileEntity(@Nullable com.brarefen.basics.entitys.FileEntity FileEntity) {
        this.mFileEntity = FileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brarefen.basics.BR.fileEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is showManage and 1 is
        // selected.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntityShowManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntitySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileEntityShowManage(androidx.databinding.ObservableField<java.lang.Boolean> FileEntityShowManage, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the bit.
        // Returning true asks for a rebind.
        if (fieldId == com.brarefen.basics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(androidx.databinding.ObservableField<java.lang.Boolean> FileEntitySelected, int fieldId) {
        if (fieldId == com.brarefen.basics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and reset under the lock, so field changes arriving mid-pass mark bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.brarefen.basics.entitys.FileEntity fileEntity = mFileEntity;
        boolean fileEntityShowManageGet = false;
        boolean fileEntitySelectedGet = false;
        // 0xd covers a showManage change, a new entity or a full refresh. For example, toggling
        // selected alone gives 0x2, which skips this block and the visibility write.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> fileEntityShowManage = fileEntity != null ? fileEntity.showManage : null;
            // Re-registering drops the listener on the previous entity's field, so only the
            // current entity's changes trigger rebinds. A null field just unregisters slot 0.
            updateRegistration(0, fileEntityShowManage);
            // safeUnbox turns a null field or a null Boolean into false, so the checkbox is hidden
            // by default.
            fileEntityShowManageGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntityShowManage != null ? fileEntityShowManage.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> fileEntitySelected = fileEntity != null ? fileEntity.selected : null;
            updateRegistration(1, fileEntitySelected);
            fileEntitySelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntitySelected != null ? fileEntitySelected.get() : null);
            // The checked state has no other writer. For example, selected.set(true) sets 0x2, and
            // 0x2 & 0xe lets this line run.
            this.mboundView1.setChecked(fileEntitySelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the value computed under the same 0xd mask, so the false default is never what
            // gets written.
            this.mboundView1.setVisibility(fileEntityShowManageGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileEntityShowManage
        flag 1 (0x2L): fileEntitySelected
        flag 2 (0x4L): fileEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
