/*
 * Declares the binding for the full-image fragment layout: ten views held from it, the included
 * loading binding, two variables (a String data and a LoadingViewModel), and static helpers that
 * inflate the layout or attach to it. A concrete subclass implements setData and setLoading. The
 * getters return the protected fields mData and mLoading as they stand. Overloads without a
 * component pass DataBindingUtil's default component to the ones taking one, and those give
 * R.layout.fragment_full_image to ViewDataBinding.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;
import com.dawinderutilslib.zoomimageview.MyZoomImageView;

public abstract class FragmentFullImageBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final ItemLoadingBinding itemLoader;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MyZoomImageView ivImage;
    @NonNull
    public final ImageView ivInformation;
    @NonNull
    public final AppCompatImageView ivLeftArrow;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final AppCompatImageView ivRightArrow;
    @NonNull
    public final ProgressBar pHorizontal;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A plain String with no LiveData inside it, so nothing in it can be observed; getData returns
     * it unchanged.
     */
    @Bindable
    protected String mData;
    @Bindable
    protected LoadingViewModel mLoading;
    /**
     * _localFieldCount is the number of observed fields the concrete subclass passes in.
     */
    protected FragmentFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View background, ItemLoadingBinding itemLoader, ImageView ivBack, MyZoomImageView ivImage,
        ImageView ivInformation, AppCompatImageView ivLeftArrow, ImageView ivMore,
        AppCompatImageView ivRightArrow, ProgressBar pHorizontal, ProgressBar pb,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.itemLoader = itemLoader;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivInformation = ivInformation;
        this.ivLeftArrow = ivLeftArrow;
        this.ivMore = ivMore;
        this.ivRightArrow = ivRightArrow;
        this.pHorizontal = pHorizontal;
        this.pb = pb;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so the subclass decides how a new value reaches the views.
     */
    public abstract void setData(@Nullable String Data);
    @Nullable
    public String getData() {
        return mData;
    }
    public abstract void setLoading(@Nullable LoadingViewModel Loading);
    @Nullable
    public LoadingViewModel getLoading() {
        return mLoading;
    }
    @NonNull
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<FragmentFullImageBinding>inflateInternal(inflater, R.layout.fragment_full_image, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from one and is attached
        // to nothing.
        return ViewDataBinding.<FragmentFullImageBinding>inflateInternal(inflater, R.layout.fragment_full_image, null, false, component);
    }
    public static FragmentFullImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFullImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding builds for fragment_full_image from a view that
        // is already inflated.
        return (FragmentFullImageBinding)bind(component, view, R.layout.fragment_full_image);
    }
}
