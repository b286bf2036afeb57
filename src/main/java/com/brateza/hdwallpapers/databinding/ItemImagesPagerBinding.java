/*
 * Declares the view holder for the pager page layout, exposing the background view and the Lottie
 * loader as public fields and holding the current data string for a subclass to bind. Static
 * factories either inflate R.layout.item_images_pager or attach to a view already inflated from
 * it. The two-argument inflate and single-argument bind forms fill in the default binding
 * component and forward to the forms that take one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brateza.hdwallpapers.R;

public abstract class ItemImagesPagerBinding extends ViewDataBinding {

  @NonNull
  public final View background;

  @NonNull
  public final LottieAnimationView loader;

  @Bindable
  protected String mData;

  protected ItemImagesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.loader = loader;
  }

  /**
   * The implementation stores the string, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true, and
    // returns the binding for it either way.
    return ViewDataBinding.<ItemImagesPagerBinding>inflateInternal(inflater, R.layout.item_images_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImagesPagerBinding>inflateInternal(inflater, R.layout.item_images_pager, null, false, component);
  }

  @NonNull
  public static ItemImagesPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the item_images_pager layout id to select the binding type for a view that is already
    // inflated.
    return (ItemImagesPagerBinding)bind(component, view, R.layout.item_images_pager);
  }
}
