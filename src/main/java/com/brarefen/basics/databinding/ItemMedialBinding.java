/*
 * Declares the media row's thumbnail, layoutSelect view and file-name view, plus one bindable
 * FileEntity. ItemMedialBindingImpl implements setFileEntity and also listens to the entity's
 * showManage and selected observable fields. inflate builds the row from R.layout.item_medial with
 * the default binding component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;
import com.brarefen.basics.entitys.FileEntity;

/**
 * Binding for item_medial: a file thumbnail, its name, the highlight frame and a selection mark
 * that follows the file entity's showManage and selected fields.
 */
public abstract class ItemMedialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final View layoutSelect;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * On each pass the Impl reads this entity's showManage and selected fields and re-registers on
   * them. Replacing the entity therefore moves the listening to the new entity's fields.
   */
  @Bindable
  protected FileEntity mFileEntity;

  protected ItemMedialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMedia, View layoutSelect, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedia = ivMedia;
    this.layoutSelect = layoutSelect;
    this.tvFileName = tvFileName;
  }

  public abstract void setFileEntity(@Nullable FileEntity fileEntity);

  /**
   * Root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as the app default, which is null if none was
    // set.
    return ViewDataBinding.<ItemMedialBinding>inflateInternal(inflater, R.layout.item_medial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
