/*
 * Declares the splash layout's single child view reference, ivLogo, and the static factories that
 * create a binding for R.layout.fragment_splash. Each inflate or bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which
 * hands the layout id to ViewDataBinding.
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
 * Typed access to the logo of R.layout.fragment_splash. There are no bindable variables.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLogo;

    /**
     * FragmentSplashBindingImpl passes 0 for _localFieldCount and the ImageView it mapped to slot
     * 1.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_splash, or the cast fails.
     */
    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding the library returns for this layout id is narrowed by cast to the splash
        // type.
        return (FragmentSplashBinding) bind(component, view, R.layout.fragment_splash);
    }
}
