/*
 * Abstract base for the main layout binding. It holds ten buttons, three tab texts and the home
 * scroll view as public final fields, plus a bindable click listener. The Impl supplies the views
 * from its mapping array and implements setOnClickListener. That one listener is given to every
 * button and tab, so a click handler has to tell them apart by the View it receives.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main: the home entries and the tab bar, all sharing one click listener,
 * over the home page.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAlbumImport;

  @NonNull
  public final AppCompatButton btAlbumPlay;

  @NonNull
  public final AppCompatButton btAlbumPrivate;

  @NonNull
  public final AppCompatButton btAlbumPublic;

  @NonNull
  public final AppCompatButton btAudio;

  @NonNull
  public final AppCompatButton btCamera;

  @NonNull
  public final AppCompatButton btLearning;

  @NonNull
  public final AppCompatButton btPicture;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final AppCompatButton btVideo;

  /**
   * The one mapped view that gets no listener; the Impl finds it by id.
   */
  @NonNull
  public final ScrollView layoutHome;

  @NonNull
  public final AppCompatTextView tabHome;

  @NonNull
  public final AppCompatTextView tabRemote;

  @NonNull
  public final AppCompatTextView tabSetting;

  /**
   * The Impl's executeBindings sets this on all thirteen clickable views; it stays null until
   * setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btAlbumImport, AppCompatButton btAlbumPlay, AppCompatButton btAlbumPrivate, AppCompatButton btAlbumPublic, AppCompatButton btAudio, AppCompatButton btCamera, AppCompatButton btLearning, AppCompatButton btPicture, AppCompatButton btSearch, AppCompatButton btVideo, ScrollView layoutHome, AppCompatTextView tabHome, AppCompatTextView tabRemote, AppCompatTextView tabSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAlbumImport = btAlbumImport;
    this.btAlbumPlay = btAlbumPlay;
    this.btAlbumPrivate = btAlbumPrivate;
    this.btAlbumPublic = btAlbumPublic;
    this.btAudio = btAudio;
    this.btCamera = btCamera;
    this.btLearning = btLearning;
    this.btPicture = btPicture;
    this.btSearch = btSearch;
    this.btVideo = btVideo;
    this.layoutHome = layoutHome;
    this.tabHome = tabHome;
    this.tabRemote = tabRemote;
    this.tabSetting = tabSetting;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
