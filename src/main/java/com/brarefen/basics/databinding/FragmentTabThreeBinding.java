/*
 * Exposes the tab-three views as final references set once by the constructor, plus one bindable
 * click listener. FragmentTabThreeBindingImpl implements the setter and attaches the listener to
 * the file button only. The device name, file name, remote pad and container are reached directly
 * through these fields.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.view.RemoteControllerView;

/**
 * Binding for fragment_tab_three: the picked renderer's name, the remote pad, the file button and
 * name, and the banner container.
 */
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btChoose;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView tvDevice;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final RemoteControllerView viewControl;

  /**
   * Only btChoose receives this listener. None of the other views is driven by a binding value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Impl passes 0 local fields, since nothing here is observed.
   */
  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btChoose, FrameLayout container, AppCompatTextView tvDevice, AppCompatTextView tvFileName, RemoteControllerView viewControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChoose = btChoose;
    this.container = container;
    this.tvDevice = tvDevice;
    this.tvFileName = tvFileName;
    this.viewControl = viewControl;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
