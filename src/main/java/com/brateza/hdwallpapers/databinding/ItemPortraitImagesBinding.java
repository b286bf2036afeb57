/*
 * Declares the view holder for the portrait image item layout, holding the current ImagesPOJO for
 * a subclass to bind. Static factories inflate R.layout.item_portrait_images or bind to a view
 * already inflated from it. It exposes no view fields, so callers reach the views only through the
 * root. The shorter inflate and bind forms forward with the default binding component.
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

public abstract class ItemPortraitImagesBinding extends ViewDataBinding {

  @Bindable
  protected ImagesPOJO mData;

  /**
   * Passes the observed-field count straight to the base; no view references are captured at this
   * level.
   */
  protected ItemPortraitImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ImagesPOJO Data);

  @Nullable
  public ImagesPOJO getData() {
    return mData;
  }

  @NonNull
  public static ItemPortraitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortraitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPortraitImagesBinding>inflateInternal(inflater, R.layout.item_portrait_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortraitImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortraitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is created unattached, and no parent layout params are applied
    // to its root.
    return ViewDataBinding.<ItemPortraitImagesBinding>inflateInternal(inflater, R.layout.item_portrait_images, null, false, component);
  }

  @NonNull
  public static ItemPortraitImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortraitImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPortraitImagesBinding)bind(component, view, R.layout.item_portrait_images);
  }
}
