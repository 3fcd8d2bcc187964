package com.brarefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Screen whose content is a data binding layout; subclasses call setDataBindingLayout in onCreate.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {

    protected VDB binding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is the activity itself, so subclasses can use it once super.onCreate has
        // returned.
        mContext = this;
    }

    /**
     * Sets the content, then runs initView and bindEvent, so both can use binding.
     */
    public void setDataBindingLayout(int layoutId) {
        // binding stays null until a subclass calls this from onCreate, as MainActivity does right
        // after super.onCreate.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
