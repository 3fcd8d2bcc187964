/*
 * Holds typed references to the screen's views, fixed at construction, plus two bindable values.
 * FragmentTabFiveBindingImpl implements the abstract setters. On its next binding pass it writes
 * the listener onto the five row layouts and the cache size into a text view.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_tab_five: the personalised-ad switch, five rows sharing one click listener,
 * the cache size and the banner container.
 */
public abstract class FragmentTabFiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final SwitchCompat stGxh;

  /**
   * Read on each binding pass. A null listener clears the click handler from all five rows.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Passed straight to the Impl's private text view mboundView2. A null value clears the text.
   */
  @Bindable
  protected String mTotalCacheSize;

  /**
   * _localFieldCount is the number of observable fields the binding listens to. The Impl passes 0
   * because neither value is observable.
   */
  protected FragmentTabFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, SwitchCompat stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);
}
