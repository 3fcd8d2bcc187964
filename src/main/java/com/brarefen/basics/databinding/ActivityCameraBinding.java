/*
 * Typed handle to the activity_camera layout, exposing its JCameraView; it declares no bindable
 * variables, so nothing needs rebinding. The inflate overloads build the layout through the
 * default component, and bind wraps a view already inflated from it.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

import org.jun1or.smallvideo.JCameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final JCameraView jCameraView;

  /**
   * Stores the camera view the subclass has located; it stays fixed for the binding's lifetime.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView jCameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jCameraView = jCameraView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_camera for the cast to hold.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
