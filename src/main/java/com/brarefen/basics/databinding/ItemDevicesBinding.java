package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

import org.fourthline.cling.model.meta.Device;

/**
 * Binding for item_devices: one renderer row, its friendly name and a mark while it is the
 * selected one.
 */
public abstract class ItemDevicesBinding extends ViewDataBinding {
  /**
   * The row shows device.getDetails().getFriendlyName(). A null device leaves the name empty.
   */
  @Bindable
  protected Device<?, ?, ?> mDevice;

  /**
   * This starts false, so the mark stays hidden until it is set.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable Device<?, ?, ?> device);

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_devices with the default binding component.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
