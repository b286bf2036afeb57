/*
 * Creates bindings for dialog_image_options and keeps its save, share and wallpaper rows as final
 * fields. inflate gives a new tree and bind wraps an existing root. Each short overload passes
 * DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding with
 * R.layout.dialog_image_options. DialogImageOptionsBindingImpl finds the rows by id and passes
 * them to the protected constructor.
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
 * Typed access to the three option rows of R.layout.dialog_image_options. There are no bindable
 * variables.
 */
public abstract class DialogImageOptionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llSave;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llWallpaper;

    /**
     * Rows arrive alphabetically. DialogImageOptionsBindingImpl reads them from slots 2, 3 and 1,
     * so llWallpaper, first in its id table, comes last here. It also passes 0 local fields,
     * because nothing is observed.
     */
    protected DialogImageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llSave
            , android.widget.LinearLayout llShare
            , android.widget.LinearLayout llWallpaper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSave = llSave;
        this.llShare = llShare;
        this.llWallpaper = llWallpaper;
    }

    @NonNull
    public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app set one, and
        // DataBindingComponent here declares no getters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogImageOptionsBinding>inflateInternal(inflater, R.layout.dialog_image_options, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the rows come back in a detached tree that the caller
        // must place.
        return ViewDataBinding.<DialogImageOptionsBinding>inflateInternal(inflater, R.layout.dialog_image_options, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_image_options, or the cast fails.
     */
    @NonNull
    public static DialogImageOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogImageOptionsBinding) bind(component, view, R.layout.dialog_image_options);
    }
}
