/*
 * Plain screen shown from its data-binding layout whose only behaviour is going back when the back
 * icon is tapped.
 */
package com.brarefen.basics.ui.screen;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityLearningBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class LearningActivity extends BaseActivity<ActivityLearningBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_learning);
    }

    @Override
    public void initView() {
        // Bound clicks come to onClickCallback, which ignores every view except the back icon.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }


    @Override
    public void bindEvent() {

    }

}
