/*
 * Declares the view references and the single bindable loading model for the fragment_images
 * layout, along with static factories that build its binding. Every factory ends in a
 * ViewDataBinding call with R.layout.fragment_images. setLoading is implemented by a subclass such
 * as FragmentImagesBindingImpl, which stores mLoading and schedules the view updates.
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
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;

public abstract class FragmentImagesBinding extends ViewDataBinding {

    public final com.brateza.hdwallpapers.databinding.ItemLoadingBinding itemLoader;
    public final android.widget.ImageView ivBack;
    public final android.widget.ProgressBar pb;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written only by the subclass setter. getLoading returns whatever was last set, which may be
     * null.
     */
    @Bindable
    protected LoadingViewModel mLoading;

    protected FragmentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.brateza.hdwallpapers.databinding.ItemLoadingBinding itemLoader
            , android.widget.ImageView ivBack
            , android.widget.ProgressBar pb
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // FragmentImagesBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLoader = itemLoader;
        this.ivBack = ivBack;
        this.pb = pb;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable LoadingViewModel Loading);

    @Nullable
    public LoadingViewModel getLoading() {
        return mLoading;
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, null, false, component);
    }

    public static FragmentImagesBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_images, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only for a view whose layout is
        // fragment_images.
        return (FragmentImagesBinding) bind(component, view, R.layout.fragment_images);
    }
}
