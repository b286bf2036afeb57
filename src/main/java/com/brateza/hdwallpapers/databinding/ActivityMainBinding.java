/*
 * Creates bindings for activity_main and gives typed handles on its banner, pro icon and
 * navigation host. inflate builds a new view tree and bind wraps one already inflated. Each short
 * overload passes DataBindingUtil's default component to its deprecated twin, and that twin hands
 * R.layout.activity_main to ViewDataBinding. ActivityMainBindingImpl looks the views up by id and
 * calls the protected constructor with them.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;

/**
 * Typed access to the views of R.layout.activity_main: the navigation host, the pro icon and the
 * ad banner. There are no bindable variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.appodeal.ads.BannerView adView;

    @NonNull
    public final android.widget.ImageView ivAds;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    /**
     * _localFieldCount sizes ViewDataBinding's slots for observed fields, and
     * ActivityMainBindingImpl passes 0 because nothing here is observed. The views arrive already
     * looked up, so the fields are only assigned.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.appodeal.ads.BannerView adView
            , android.widget.ImageView ivAds
            , androidx.fragment.app.FragmentContainerView navHostFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.ivAds = ivAds;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout params for the top view, and the binding is returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach gives a detached tree, which the caller must place in a
        // window or container itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_main, or the cast fails.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
