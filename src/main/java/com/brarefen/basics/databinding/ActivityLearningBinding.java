/*
 * Typed handle to the activity_learning layout: an included title-bar binding, a hint image and
 * four text images. Its one bindable variable is a click listener, whose setter is implemented by
 * the generated subclass. The static inflate overloads build the layout through the default
 * component, and bind wraps a view already inflated from it.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class ActivityLearningBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final AppCompatImageView ivText1;

  @NonNull
  public final AppCompatImageView ivText2;

  @NonNull
  public final AppCompatImageView ivText3;

  @NonNull
  public final AppCompatImageView ivText4;

  /**
   * Null until setOnClickListener is called on the subclass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already found; the final fields stay fixed afterwards.
   */
  protected ActivityLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivHint, AppCompatImageView ivText1,
      AppCompatImageView ivText2, AppCompatImageView ivText3, AppCompatImageView ivText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivHint = ivHint;
    this.ivText1 = ivText1;
    this.ivText2 = ivText2;
    this.ivText3 = ivText3;
    this.ivText4 = ivText4;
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
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityLearningBinding>inflateInternal(inflater, R.layout.activity_learning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached.
    return ViewDataBinding.<ActivityLearningBinding>inflateInternal(inflater, R.layout.activity_learning, null, false, component);
  }

  public static ActivityLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_learning for the cast to hold.
    return (ActivityLearningBinding)bind(component, view, R.layout.activity_learning);
  }
}
