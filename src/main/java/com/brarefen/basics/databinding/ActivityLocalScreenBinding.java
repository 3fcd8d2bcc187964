/*
 * Abstract base for the local-screen layout binding. It exposes the mapped views as public final
 * fields and holds a bindable click listener, whose setter the Impl supplies. The Impl passes the
 * views in from its mapping array. The constructor registers the local field count with
 * ViewDataBinding and then only stores the views.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_local_screen: the title bar, a hint, the file grid, the no-data image and
 * text, and the banner container.
 */
public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivNodata;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * The Impl's setOnClickListener stores this value, and its executeBindings reads it and passes
   * it to the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLocalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, IncludeTitlebarBinding includeTitle, AppCompatImageView ivNodata, RecyclerView rvLocal, AppCompatTextView tvHint, AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitle = includeTitle;
    this.ivNodata = ivNodata;
    this.rvLocal = rvLocal;
    this.tvHint = tvHint;
    this.tvNodata = tvNodata;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
