/*
 * Holds typed references to the views of the dialog_pro layout: a plan button, an image and five
 * text views. Instances come from the static inflate and bind methods, which fall back to the
 * default binding component and pass the layout id to ViewDataBinding. There is no bindable
 * variable, so callers set content directly through the public fields.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogProBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btPlan;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final TextView tvGpayMsg;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvProDetail;

  /**
   * Stores each view as passed; the subclass supplies them from its mapped view array by slot
   * index.
   */
  protected DialogProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btPlan, AppCompatImageView ivPro, TextView tvGpayMsg, TextView tvNewPrice,
      TextView tvOldPrice, TextView tvPro, TextView tvProDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlan = btPlan;
    this.ivPro = ivPro;
    this.tvGpayMsg = tvGpayMsg;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPro = tvPro;
    this.tvProDetail = tvProDetail;
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still provides layout params for the inflated tree but does
    // not receive it.
    return ViewDataBinding.<DialogProBinding>inflateInternal(inflater, R.layout.dialog_pro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogProBinding>inflateInternal(inflater, R.layout.dialog_pro, null, false, component);
  }

  @NonNull
  public static DialogProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already inflated from dialog_pro instead of inflating a new one.
    return (DialogProBinding)bind(component, view, R.layout.dialog_pro);
  }
}
