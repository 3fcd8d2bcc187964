/*
 * Binds one device row: the device's friendly name goes into the first text view, and the
 * isSelected flag sets the visibility of the second. Setters store the value, set bit 0x1 (device)
 * or 0x2 (isSelected) and request a rebind. invalidateAll sets 0x4, which executeBindings treats
 * as both. Neither value is observed, so later changes inside a Device are not shown until
 * setDevice or invalidateAll runs again.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDevicesBindingImpl extends ItemDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: the three slots are the root and the two text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks used below, 0x5 and 0x6, so setting it alone rebinds
                // both views.
                mDirtyFlags = 0x4L;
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
        if (com.brarefen.basics.BR.device == variableId) {
            setDevice((org.fourthline.cling.model.meta.Device<?, ?, ?>) variable);
        }
        else if (com.brarefen.basics.BR.isSelected == variableId) {
            // The cast unboxes the value, so this variable must be a non-null Boolean.
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device<?, ?, ?> Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brarefen.basics.BR.device);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brarefen.basics.BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and reset under the lock. A setter running during this pass marks its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        org.fourthline.cling.model.meta.Device<?, ?, ?> device = mDevice;
        boolean isSelected = mIsSelected;
        // These defaults stand when a branch is skipped. The writes below use the same masks, so a
        // default is never written to a view.
        java.lang.String deviceDetailsFriendlyName = null;
        int isSelectedViewVisibleViewGone = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null device leaves the name null, so the row's text is cleared.
            if (device != null) {
                deviceDetailsFriendlyName = device.getDetails().getFriendlyName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setIsSelected(false) gives a mask of 0x2. Since 0x2 & 0x6 is nonzero,
            // the mark becomes GONE, while 0x2 & 0x5 is 0 and the name stays as it was.
            isSelectedViewVisibleViewGone = isSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(deviceDetailsFriendlyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isSelectedViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
