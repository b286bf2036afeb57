/*
 * Ties fragment_random_images to a LoadingViewModel. Callers pass the model in through setLoading,
 * whose body lives in a subclass, and getLoading reads it back from mLoading. Views come from
 * inflate, which builds a fresh tree, or from bind, which wraps one already inflated. The short
 * overloads use DataBindingUtil's default component and defer to the deprecated ones.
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

/**
 * Base for the fragment_random_images layout. It exposes the layout's views as final fields and
 * holds the loading variable. The subclass setter schedules a rebind.
 */
public abstract class FragmentRandomImagesBinding extends ViewDataBinding {

    /**
     * The included loading layout has its own binding object, so its views are reached through
     * itemLoader rather than through fields of this class.
     */
    @NonNull
    public final com.brateza.hdwallpapers.databinding.ItemLoadingBinding itemLoader;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * It is protected so the subclass setter can write it, and it stays null until setLoading is
     * first called.
     */
    @Bindable
    protected com.brateza.hdwallpapers.viewmodel.LoadingViewModel mLoading;

    /**
     * Takes the four views plus the local-field count, which tells ViewDataBinding how many
     * observables to track.
     */
    protected FragmentRandomImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.brateza.hdwallpapers.databinding.ItemLoadingBinding itemLoader
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivRefresh
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLoader = itemLoader;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable com.brateza.hdwallpapers.viewmodel.LoadingViewModel Loading);

    /**
     * Returns the last value set, possibly null. Views show it only after the next binding pass.
     */
    @Nullable
    public com.brateza.hdwallpapers.viewmodel.LoadingViewModel getLoading() {
        return mLoading;
    }

    @NonNull
    public static FragmentRandomImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged. With attach true the tree joins root,
        // and this binding is still what comes back.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRandomImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRandomImagesBinding>inflateInternal(inflater, R.layout.fragment_random_images, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRandomImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRandomImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached tree, the same as inflate(inflater, null, false).
        return ViewDataBinding.<FragmentRandomImagesBinding>inflateInternal(inflater, R.layout.fragment_random_images, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_random_images, or the cast fails.
     */
    @NonNull
    public static FragmentRandomImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRandomImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads end here, and the component is forwarded as given, null included.
        return (FragmentRandomImagesBinding) bind(component, view, R.layout.fragment_random_images);
    }
}
