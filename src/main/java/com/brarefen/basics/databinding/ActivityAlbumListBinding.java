/*
 * Typed handle to the views of the activity_album_list layout: two buttons, an included title-bar
 * binding, a no-data image and text, a bottom bar and the video RecyclerView. Its single bindable
 * variable is a click listener, whose setter the generated subclass implements to route clicks to
 * the bound views. The static inflate overloads build the layout through the default binding
 * component, while bind wraps a view already inflated from it.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;

public abstract class ActivityAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btLeft;

  @NonNull
  public final AppCompatButton btRight;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivNodata;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Null until setOnClickListener is called on the subclass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already located; the final fields then stay fixed for the
   * binding's lifetime.
   */
  protected ActivityAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLeft, AppCompatButton btRight, IncludeTitlebarBinding includeTitle,
      AppCompatImageView ivNodata, ConstraintLayout layoutBottom, RecyclerView rvVideo,
      AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.includeTitle = includeTitle;
    this.ivNodata = ivNodata;
    this.layoutBottom = layoutBottom;
    this.rvVideo = rvVideo;
    this.tvNodata = tvNodata;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityAlbumListBinding>inflateInternal(inflater, R.layout.activity_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ActivityAlbumListBinding>inflateInternal(inflater, R.layout.activity_album_list, null, false, component);
  }

  public static ActivityAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_album_list for the cast to hold.
    return (ActivityAlbumListBinding)bind(component, view, R.layout.activity_album_list);
  }
}
