/*
 * Concrete binding for activity_album_list: it maps the inflated tree into eight slots, passes
 * them to the base constructor and applies the click listener to both buttons and the included
 * title bar. Pending work is kept as bits in mDirtyFlags: 0x1 for a title-bar change, 0x2 for a
 * new listener and 0x4 for a full refresh. Setters set a bit and request a rebind; executeBindings
 * reads and clears the bits under a lock and applies the listener when 0x2 or 0x4 is set. The
 * included title-bar binding is invalidated, rebound and given the same lifecycle owner together
 * with this one.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAlbumListBindingImpl extends ActivityAlbumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 the buttons, 3 the included title bar and 4 to 7 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included include_titlebar layout sits under root slot 0 and is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {3},
            new int[] {com.brarefen.basics.R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brarefen.basics.R.id.rv_video, 4);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_nodata, 5);
        sViewsWithIds.put(com.brarefen.basics.R.id.tv_nodata, 6);
        sViewsWithIds.put(com.brarefen.basics.R.id.layout_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[8] by the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included title bar, watched as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the layout tags that were used to find these views during mapping.
        this.btLeft.setTag(null);
        this.btRight.setTag(null);
        // Registers the included binding as a child so it rebinds along with this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so the next executeBindings applies the listener
                // even if it was never set.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included title bar has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // onClickListener is the one variable; any other id is refused with false.
        boolean variableSet = true;
        // onClickListener is the one variable; any other id is refused with false.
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
            // Marks the listener as changed so the next pass re-applies it to all three targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brarefen.basics.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as the host layout.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brarefen.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // Only a change to all fields marks bit 0x1; other field ids are ignored and return false.
        if (fieldId == com.brarefen.basics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by a concurrent setter is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is 0x2 or 0x4: after construction dirtyFlags is 0x4, so the listener, even if null,
        // is applied; a title-bar change alone (0x1) does not re-apply it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btLeft.setOnClickListener(onClickListener);
            this.btRight.setOnClickListener(onClickListener);
            this.includeTitle.setOnClickListener(onClickListener);
        }
        // The title bar then runs its own pending bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
