/*
 * Runs the home screen. Every click in the bound layout arrives in onClickCallback, which starts
 * the local-media, album, camera or tutorial screens, opens the device search popup, asks for the
 * private album password, or switches tabs. showTab keeps the three tab buttons, the home layout
 * and the two tab fragments in step, reusing the two fragment instances held in fields. The device
 * popup registers its adapter with DLNACastManager before searching and unregisters it when
 * dismissed. The chosen device is handed to the application's LiveData.
 */
package com.brarefen.basics.ui.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DeviceRecycleAdapter;
import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.album.AlbumListActivity;
import com.brarefen.basics.ui.album.CameraActivity;
import com.brarefen.basics.ui.main.fragment.TabFiveFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.screen.LearningActivity;
import com.brarefen.basics.ui.screen.LocalScreenActivity;
import com.brarefen.basics.utils.SharedPreferences;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;

/**
 * Home: one entry per screen, and tabs for the remote (TabThreeFragment) and settings
 * (TabFiveFragment) that show over the home page.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * Both fragments are created once per activity and reused on every tab switch, so hiding a tab
     * keeps its fragment and its views.
     */
    private final TabThreeFragment tabThreeFragment = TabThreeFragment.newInstance();
    private final TabFiveFragment tabFiveFragment = TabFiveFragment.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets mContext; setDataBindingLayout then inflates the
        // layout and runs initView and bindEvent.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Hands onClickCallback to the layout as its click listener variable; the buttons handled
        // below reach it through the layout.
        binding.setOnClickListener(this::onClickCallback);
        // Home starts selected to match the home layout, which is visible while no tab fragment
        // has been shown.
        binding.tabHome.setSelected(true);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        // Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.bt_search:
                searchDevicesPopupWindow();
                break;
            case R.id.bt_picture:
                LocalScreenActivity.goLocalScreenActivity(mContext, LocalScreenActivity.TYPE_PICTURE);
                break;
            case R.id.bt_video:
                LocalScreenActivity.goLocalScreenActivity(mContext, LocalScreenActivity.TYPE_VIDEO);
                break;
            case R.id.bt_audio:
                LocalScreenActivity.goLocalScreenActivity(mContext, LocalScreenActivity.TYPE_AUDIO);
                break;
            case R.id.bt_album_play:
                AlbumListActivity.goAlbumList(mContext, AlbumListActivity.INTENT_ACTION_ALBUM_LIST);
                break;
            case R.id.bt_album_import:
                AlbumListActivity.goAlbumList(mContext, AlbumListActivity.INTENT_ACTION_ALBUM_IMPORT);
                break;
            case R.id.bt_album_public:
                AlbumListActivity.goAlbumList(mContext, AlbumListActivity.INTENT_ACTION_ALBUM_PUBLIC);
                break;
            case R.id.bt_album_private:
                // The private album opens only after the password dialog accepts the input.
                showPasswordDialog();
                break;
            case R.id.bt_camera:
                skipAct(CameraActivity.class);
                break;
            case R.id.bt_learning:
                skipAct(LearningActivity.class);
                break;
            case R.id.tab_home:
                showTab(v, null);
                break;
            case R.id.tab_remote:
                showTab(v, tabThreeFragment);
                break;
            case R.id.tab_setting:
                showTab(v, tabFiveFragment);
                break;
        }
    }

    private void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    /**
     * Shows the fragment over the home page, or the home page itself when fragment is null.
     */
    private void showTab(View tab, Fragment fragment) {
        // The identity checks select exactly the tapped tab and clear the other two.
        binding.tabHome.setSelected(tab == binding.tabHome);
        binding.tabRemote.setSelected(tab == binding.tabRemote);
        binding.tabSetting.setSelected(tab == binding.tabSetting);
        // Example: tapping the remote tab hides the home layout; tapping home (fragment null)
        // shows it again with no fragment visible.
        binding.layoutHome.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every added tab fragment is hidden first, so at most one is visible after the commit.
        for (Fragment shown : new Fragment[]{tabThreeFragment, tabFiveFragment}) {
            if (shown.isAdded()) transaction.hide(shown);
        }
        if (fragment != null) {
            // The fragment is added to fl_container only on its first showing, because adding an
            // already added fragment again would make the transaction throw.
            if (!fragment.isAdded()) transaction.add(R.id.fl_container, fragment);
            transaction.show(fragment);
        }
        // commitNow applies the change before returning, so isAdded is already true on the next
        // tab tap. Example: remote, then setting: the first call adds the remote fragment, and the
        // second hides it and adds the setting one.
        transaction.commitNow();
    }

    /**
     * The private album opens behind the password kept under USER_PICTURE_PRIVATE_PASSWORD; the
     * first entry sets it.
     */
    private void showPasswordDialog() {
        // A null result means no password is stored yet, which turns the dialog into one that sets
        // the password rather than checks it.
        String password = SharedPreferencesUtil.getString(mContext, SharedPreferences.USER_PICTURE_PRIVATE_PASSWORD, null);
        EditText editText = new EditText(mContext);
        new AlertDialog.Builder(mContext)
                .setTitle(password == null ? "设置相册密码" : "输入相册密码")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // password was read when the dialog was built, so the check compares against
                    // the value stored at that moment.
                    String input = editText.getText().toString();
                    // Empty input only shows a toast; nothing is stored and no album opens.
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.showShort("密码不能为空");
                    } else if (password != null && !password.equals(input)) {
                        ToastUtils.showShort("密码错误");
                    } else {
                        // On first use the input becomes the stored password and the album opens
                        // at once. Example: with none stored, entering 1234 saves it; later, 4321
                        // gets the wrong-password toast and 1234 opens the album.
                        if (password == null) {
                            SharedPreferencesUtil.putString(mContext, SharedPreferences.USER_PICTURE_PRIVATE_PASSWORD, input);
                        }
                        AlbumListActivity.goAlbumList(mContext, AlbumListActivity.INTENT_ACTION_ALBUM_PRIVATE);
                    }
                })
                .show();
    }

    /**
     * Lists the renderers that DLNACastManager finds; a tap picks one into
     * App.deviceMutableLiveData and closes the popup.
     */
    public void searchDevicesPopupWindow() {
        TextView titleView = new TextView(mContext);
        titleView.setText("选择投屏设备");
        titleView.setPadding(48, 48, 48, 24);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(titleView);
        layout.addView(recyclerView);
        // The popup is full width, as tall as its content, and focusable.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The flag passed with the device is not read; any pick stores the device in the app-wide
        // LiveData and closes the popup.
        DeviceRecycleAdapter deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, (device, isClickConfirmButton) -> {
            ((App) getApplication()).deviceMutableLiveData.setValue(device);
            popupWindow.dismiss();
        });
        recyclerView.setAdapter(deviceRecycleAdapter);
        // The adapter is registered before search starts, so devices reported once searching
        // begins reach the list.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // Unregistering on dismiss covers both a device pick and any other way the popup closes,
        // so the adapter stops getting device updates.
        popupWindow.setOnDismissListener(() -> DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter));
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // Searching starts only once the popup is on screen and listening.
        DLNACastManager.getInstance().search();
    }
}
