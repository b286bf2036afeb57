/*
 * Declares the typed view holder for the dialog_images_description layout. Each final field keeps
 * one view from the inflated tree, and the bindable mData holds the ImageDetailPOJO whose values a
 * subclass copies into those views. Callers get an instance from the static inflate or bind
 * methods. The shorter forms fetch the default binding component and pass it to the deprecated
 * forms, which give the layout id to ViewDataBinding. getData returns whatever mData holds, which
 * is null before any setData.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO;

public abstract class DialogImagesDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAperture;

  @NonNull
  public final TextView tvApertureValue;

  @NonNull
  public final TextView tvDimensions;

  @NonNull
  public final TextView tvDimensionsValue;

  @NonNull
  public final TextView tvFocal;

  @NonNull
  public final TextView tvFocalValue;

  @NonNull
  public final TextView tvISO;

  @NonNull
  public final TextView tvISOValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvMakeValue;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishOn;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected ImageDetailPOJO mData;

  /**
   * Stores each view exactly as passed, so the caller must locate all of them first.
   * _localFieldCount is the number of observable fields the superclass tracks; the subclass passes
   * 0.
   */
  protected DialogImagesDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, CardView cvMap, ImageView ivProfile, FragmentContainerView map,
      RecyclerView rvTags, NestedScrollView scrollView, TextView tvAperture, TextView tvApertureValue,
      TextView tvDimensions, TextView tvDimensionsValue, TextView tvFocal, TextView tvFocalValue,
      TextView tvISO, TextView tvISOValue, TextView tvLocation, TextView tvLocationValue,
      TextView tvMake, TextView tvMakeValue, TextView tvModel, TextView tvModelValue, TextView tvName,
      TextView tvPublishOn, TextView tvSource, TextView tvSpeed, TextView tvSpeedValue, TextView tvTags,
      TextView tvUsername, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.cvMap = cvMap;
    this.ivProfile = ivProfile;
    this.map = map;
    this.rvTags = rvTags;
    this.scrollView = scrollView;
    this.tvAperture = tvAperture;
    this.tvApertureValue = tvApertureValue;
    this.tvDimensions = tvDimensions;
    this.tvDimensionsValue = tvDimensionsValue;
    this.tvFocal = tvFocal;
    this.tvFocalValue = tvFocalValue;
    this.tvISO = tvISO;
    this.tvISOValue = tvISOValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvMake = tvMake;
    this.tvMakeValue = tvMakeValue;
    this.tvModel = tvModel;
    this.tvModelValue = tvModelValue;
    this.tvName = tvName;
    this.tvPublishOn = tvPublishOn;
    this.tvSource = tvSource;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTags = tvTags;
    this.tvUsername = tvUsername;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the data as dirty and requests a
   * new binding pass.
   */
  public abstract void setData(@Nullable ImageDetailPOJO data);

  @Nullable
  public ImageDetailPOJO getData() {
    return mData;
  }

  @NonNull
  public static DialogImagesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. With attachToRoot true
    // the tree is added to root; with false, root only supplies layout params.
    return ViewDataBinding.<DialogImagesDescriptionBinding>inflateInternal(inflater, R.layout.dialog_images_description, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no container layout
    // params and must be added by the caller.
    return ViewDataBinding.<DialogImagesDescriptionBinding>inflateInternal(inflater, R.layout.dialog_images_description, null, false, component);
  }

  @NonNull
  public static DialogImagesDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagesDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated from this layout instead of inflating a new one; the
    // lookup is keyed by the layout id.
    return (DialogImagesDescriptionBinding)bind(component, view, R.layout.dialog_images_description);
  }
}
