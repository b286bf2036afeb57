/*
 * Declares the view holder for the loading/error layout, exposing the retry button, a dummy view,
 * three Lottie animations and the message text as public fields. It also holds a LoadingViewModel
 * whose LiveData values drive those views. The static inflate and bind methods create the binding
 * from R.layout.item_loading or from a view already inflated from it, and the shorter forms supply
 * the default binding component.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemLoadingBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btTryAgain;

  @NonNull
  public final View dummyView;

  @NonNull
  public final LottieAnimationView errorInternet;

  @NonNull
  public final LottieAnimationView errorNoData;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected LoadingViewModel mCommonLoader;

  /**
   * _localFieldCount is how many observed values the binding tracks; the implementation passes 4,
   * one for each LiveData it reads from the model.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btTryAgain, View dummyView, LottieAnimationView errorInternet,
      LottieAnimationView errorNoData, LottieAnimationView loader, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTryAgain = btTryAgain;
    this.dummyView = dummyView;
    this.errorInternet = errorInternet;
    this.errorNoData = errorNoData;
    this.loader = loader;
    this.tvMessage = tvMessage;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, which
   * recomputes every status view.
   */
  public abstract void setCommonLoader(@Nullable LoadingViewModel CommonLoader);

  @Nullable
  public LoadingViewModel getCommonLoader() {
    return mCommonLoader;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is never attached, so the caller has to add it
    // to a parent.
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
  }
}
