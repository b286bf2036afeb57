/*
 * Holds the views of the fragment_auto_wall layout along with two bindable variables, a
 * CommonViewModel and a LoadingViewModel, that a subclass reads to fill them. itemLoader is itself
 * a binding, so the views of that part of the tree are reached through it rather than directly.
 * Instances come from the static inflate and bind methods, which use the default binding component
 * when none is given and pass the layout id to ViewDataBinding. The getters return the last stored
 * variables, or null before their setters run.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.viewmodel.CommonViewModel;
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAutoWallBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btStart;

  /**
   * This is a binding object, not a view, so its root and child views are read through its own
   * fields.
   */
  @NonNull
  public final ItemLoadingBinding itemLoader;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Kept separate from the view model, so the loading state can be swapped without replacing it.
   */
  @Bindable
  protected LoadingViewModel mLoading;

  /**
   * Stores each view and the nested binding exactly as passed; the localFieldCount comes from the
   * subclass.
   */
  protected FragmentAutoWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btStart, ItemLoadingBinding itemLoader, ImageView ivAdd,
      ImageView ivBack, ProgressBar pb, RecyclerView recyclerView, TextView tvMessage,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btStart = btStart;
    this.itemLoader = itemLoader;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass stores the value and schedules a rebind; this class only declares the contract.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoading(@Nullable LoadingViewModel loading);

  @Nullable
  public LoadingViewModel getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentAutoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated tree.
    return ViewDataBinding.<FragmentAutoWallBinding>inflateInternal(inflater, R.layout.fragment_auto_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root to a container.
    return ViewDataBinding.<FragmentAutoWallBinding>inflateInternal(inflater, R.layout.fragment_auto_wall, null, false, component);
  }

  @NonNull
  public static FragmentAutoWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from fragment_auto_wall, looked up by that layout id.
    return (FragmentAutoWallBinding)bind(component, view, R.layout.fragment_auto_wall);
  }
}
