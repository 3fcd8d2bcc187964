/*
 * Replacement for the killua UI library's BaseViewHolder (not served by a registry): a row that
 * keeps its data binding.
 */
package com.killua.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final VDB viewDataBinding;

    public BaseViewHolder(VDB viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public VDB getViewDataBinding() {
        return viewDataBinding;
    }
}
