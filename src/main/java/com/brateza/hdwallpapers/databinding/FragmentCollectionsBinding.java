/*
 * Declares the binding for the collections fragment layout: the views held from it, the observed
 * LoadingViewModel variable, and static helpers that inflate the layout or attach to it. A
 * concrete subclass supplies setLoading. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand
 * R.layout.fragment_collections to ViewDataBinding.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;

public abstract class FragmentCollectionsBinding extends ViewDataBinding {
    @NonNull
    public final ItemLoadingBinding itemLoader;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read at bind time to reach isError and to hand to itemLoader; it changes only through
     * setLoading.
     */
    @Bindable
    protected LoadingViewModel mLoading;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentCollectionsBindingImpl passes 2 (isError and itemLoader).
     */
    protected FragmentCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemLoadingBinding itemLoader, ImageView ivBack, ProgressBar pb, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLoader = itemLoader;
        this.ivBack = ivBack;
        this.pb = pb;
        this.recyclerView = recyclerView;
    }
    /**
     * An implementation must also mark the binding dirty and request a rebind, not only store the
     * value, or the views keep the old model.
     */
    public abstract void setLoading(@Nullable LoadingViewModel Loading);
    @Nullable
    public LoadingViewModel getLoading() {
        return mLoading;
    }
    @NonNull
    public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<FragmentCollectionsBinding>inflateInternal(inflater, R.layout.fragment_collections, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectionsBinding>inflateInternal(inflater, R.layout.fragment_collections, null, false, component);
    }
    public static FragmentCollectionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding builds for fragment_collections from a view that
        // is already inflated.
        return (FragmentCollectionsBinding)bind(component, view, R.layout.fragment_collections);
    }
}
