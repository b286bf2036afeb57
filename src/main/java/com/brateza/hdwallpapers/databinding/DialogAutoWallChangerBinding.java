/*
 * Creates bindings for dialog_auto_wall_changer and keeps its interval spinner and start button as
 * final fields. inflate builds a fresh tree and bind wraps an existing root. The short overloads
 * supply DataBindingUtil's default component and defer to the deprecated overloads, which hand
 * R.layout.dialog_auto_wall_changer to ViewDataBinding. DialogAutoWallChangerBindingImpl fills the
 * fields through the protected constructor.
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
 * Typed access to the views of R.layout.dialog_auto_wall_changer. There are no bindable variables.
 */
public abstract class DialogAutoWallChangerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btStart;

    @NonNull
    public final android.widget.Spinner spInterval;

    /**
     * The button comes first and the spinner second, so DialogAutoWallChangerBindingImpl passes
     * bindings[2] and then bindings[1] to match its id table. It passes 0 local fields because
     * nothing is observed.
     */
    protected DialogAutoWallChangerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btStart
            , android.widget.Spinner spInterval
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.spInterval = spInterval;
    }

    @NonNull
    public static DialogAutoWallChangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component stays null unless setDefaultComponent was called.
        // DataBindingComponent here declares no getters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAutoWallChangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAutoWallChangerBinding>inflateInternal(inflater, R.layout.dialog_auto_wall_changer, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAutoWallChangerBinding inflate(@NonNull LayoutInflater inflater) {
        // This has the same effect as inflate(inflater, null, false), since both reach
        // inflateInternal with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAutoWallChangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAutoWallChangerBinding>inflateInternal(inflater, R.layout.dialog_auto_wall_changer, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_auto_wall_changer, or the cast fails.
     */
    @NonNull
    public static DialogAutoWallChangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAutoWallChangerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAutoWallChangerBinding) bind(component, view, R.layout.dialog_auto_wall_changer);
    }
}
