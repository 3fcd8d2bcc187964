/*
 * Builds the binding Impl that matches a layout id for an inflated root view, and turns a bindable
 * property id back into its name. The androidx mapper adds this class to its merged list, so data
 * binding asks it for the layouts of this app. Only the eleven layouts in the switch can be bound;
 * any other id yields null, and a root without a tag is refused.
 */
package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.ActivityAlbumListBindingImpl;
import com.brarefen.basics.databinding.ActivityCameraBindingImpl;
import com.brarefen.basics.databinding.ActivityLearningBindingImpl;
import com.brarefen.basics.databinding.ActivityLocalScreenBindingImpl;
import com.brarefen.basics.databinding.ActivityMainBindingImpl;
import com.brarefen.basics.databinding.ActivityVideoPlayBindingImpl;
import com.brarefen.basics.databinding.FragmentTabFiveBindingImpl;
import com.brarefen.basics.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.basics.databinding.IncludeTitlebarBindingImpl;
import com.brarefen.basics.databinding.ItemDevicesBindingImpl;
import com.brarefen.basics.databinding.ItemMedialBindingImpl;

/**
 * Maps each data binding layout of the app to its binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexed by BR id: slot n holds the name of the BR constant whose value is n. The order must
   * follow BR exactly, and a new bindable property needs its name in its own slot.
   */
  private static final String[] BR_NAMES = {"_all", "device", "fileEntity", "isSelected",
      "onClickListener", "titleStr", "titleStrRight", "totalCacheSize"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A root inflated from a data binding layout carries a tag. An untagged view is refused here,
    // before any Impl tries to map its views.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case builds a fresh Impl, which maps and tags the views under the root in its own
    // constructor.
    switch (layoutId) {
      case R.layout.activity_album_list:
        return new ActivityAlbumListBindingImpl(component, view);
      case R.layout.activity_camera:
        return new ActivityCameraBindingImpl(component, view);
      case R.layout.activity_learning:
        return new ActivityLearningBindingImpl(component, view);
      case R.layout.activity_local_screen:
        return new ActivityLocalScreenBindingImpl(component, view);
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.activity_video_play:
        return new ActivityVideoPlayBindingImpl(component, view);
      case R.layout.fragment_tab_five:
        return new FragmentTabFiveBindingImpl(component, view);
      case R.layout.fragment_tab_three:
        return new FragmentTabThreeBindingImpl(component, view);
      case R.layout.include_titlebar:
        return new IncludeTitlebarBindingImpl(component, view);
      case R.layout.item_devices:
        return new ItemDevicesBindingImpl(component, view);
      case R.layout.item_medial:
        return new ItemMedialBindingImpl(component, view);
    }
    // A layout id that has no case gets no binding, and the caller receives null.
    return null;
  }

  /**
   * No layout of the app has a merge root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Every binding of the app is made with its layout id, so none is looked up by tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Out-of-range ids give null instead of throwing. For example, 4 gives "onClickListener",
    // while 8 or -1 give null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
