/*
 * Gives the item_images layout a typed entry point: the inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_images, and the object they return is
 * the concrete binding that implements setData. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO;

/**
 * Base for the item_images layout. It exposes no child views, only an ImagesPOJO held in
 * mData.
 */
public abstract class ItemImagesBinding extends ViewDataBinding {

  /**
   * Null until setData is called, so getData returns null on a fresh binding; the Bindable marker
   * gives it a property id for change notifications.
   */
  @Bindable
  protected ImagesPOJO mData;

  protected ItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ImagesPOJO Data);

  @Nullable
  public ImagesPOJO getData() {
    return mData;
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; the caller adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImagesBinding>inflateInternal(inflater, R.layout.item_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemImagesBinding>inflateInternal(inflater, R.layout.item_images, null, false, component);
  }

  @NonNull
  public static ItemImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_images layout for the cast to hold.
    return (ItemImagesBinding)bind(component, view, R.layout.item_images);
  }
}
