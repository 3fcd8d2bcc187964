/*
 * Settings tab that shows and saves a personalised-ads switch, shows the total cache size, and
 * sends row taps to cache clearing, feedback, about, privacy policy and user agreement screens.
 * The switch value is read from shared preferences in initView and reported to VTBEventMgr then
 * and again on each toggle. The cache size is worked out again on every onStart and right after a
 * clear, and onResume reports the tab visit.
 */
package com.brarefen.basics.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabFiveBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;

public class TabFiveFragment extends BaseFragment<FragmentTabFiveBinding, BasePresenter> {

    /**
     * Preference key for the personalised-ads switch; the same string is used for the read and the
     * write, so the two always match.
     */
    private String gxhAd = "gxhAd";

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_five;
    }

    /**
     * Factory that gives the fragment an empty argument bundle.
     */
    public static TabFiveFragment newInstance() {
        TabFiveFragment fragment = new TabFiveFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        //个性化广告
        boolean gxhChecked = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        // The stored value is set before the listener is attached, so this call does not fire it
        // and the value is not written back or reported a second time.
        binding.stGxh.setChecked(gxhChecked);
        // The current state is reported on every initView, not only when the user changes it.
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(), gxhChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, so the next initView shows the last choice.
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        // Routes the layout's bound clicks to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each onStart, so the size is current when the user comes back from another
        // screen.
        initCacheSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB5);
    }

    private void initCacheSize() {
        // Shown when computing the size throws, so the label always gets a value.
        String totalCacheSize = "0.0M";
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.layout_1://清除缓存
                CacheDataManager.clearAllCache(requireContext());
                // The size is computed again after clearing, so the label shows what is left.
                initCacheSize();
                break;
            case R.id.layout_2://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3://隐私政策
                Intent intentPrivacy = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                // The screen type is passed as the enum constant's name string, so the receiver
                // must match it by name.
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "示例企业");
                intentPrivacy.putExtra("replayAppName", "超级投屏助手");
                intentPrivacy.putExtra("channelType", App.viterbi_app_channel);
                intentPrivacy.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(intentPrivacy);
                break;
            case R.id.layout_4://关于
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_5://用户协议
                Intent agreement = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                agreement.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreement.putExtra("replayCompanyName", "示例企业");
                agreement.putExtra("replayAppName", "超级投屏助手");
                agreement.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(agreement);
                break;
        }
    }


}
