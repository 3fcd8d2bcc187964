/*
 * Abstract base for the video-play binding. It keeps the included title bar and the player view as
 * public final fields, and a bindable click listener whose setter the Impl supplies and forwards
 * to the title bar.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

/**
 * Binding for activity_video_play: the title bar, whose right button casts, and the player.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final JzvdStd jzvdStd;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitle, JzvdStd jzvdStd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.jzvdStd = jzvdStd;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
