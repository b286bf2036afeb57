/*
 * Creates bindings for dialog_home_menu and holds its seven menu rows and two texts as final
 * fields. Bindings come from inflate, for a new tree, or from bind, for a tree already inflated.
 * Each short overload routes through its deprecated counterpart with DataBindingUtil's default
 * component, and those hand R.layout.dialog_home_menu to ViewDataBinding.
 * DialogHomeMenuBindingImpl finds the nine views by id and supplies them to the protected
 * constructor, which only assigns them.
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
 * Typed access to the rows of R.layout.dialog_home_menu. There are no bindable variables; the
 * dialog sets the click listeners and the mode and version texts.
 */
public abstract class DialogHomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llAutoWall;

    @NonNull
    public final android.widget.LinearLayout llCollection;

    @NonNull
    public final android.widget.LinearLayout llContactUs;

    @NonNull
    public final android.widget.LinearLayout llMode;

    @NonNull
    public final android.widget.LinearLayout llMoreApps;

    @NonNull
    public final android.widget.LinearLayout llRandom;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.TextView tvMode;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Parameters run alphabetically, the seven rows and then the two texts, not in the order of
     * the id slots. DialogHomeMenuBindingImpl reads each slot into the matching position, so
     * adding a view means changing both the parameter list and that mapping.
     */
    protected DialogHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llAutoWall
            , android.widget.LinearLayout llCollection
            , android.widget.LinearLayout llContactUs
            , android.widget.LinearLayout llMode
            , android.widget.LinearLayout llMoreApps
            , android.widget.LinearLayout llRandom
            , android.widget.LinearLayout llSearch
            , android.widget.TextView tvMode
            , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAutoWall = llAutoWall;
        this.llCollection = llCollection;
        this.llContactUs = llContactUs;
        this.llMode = llMode;
        this.llMoreApps = llMoreApps;
        this.llRandom = llRandom;
        this.llSearch = llSearch;
        this.tvMode = tvMode;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. With attachToRoot true the menu is added to root, and the menu's
        // binding comes back rather than the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeMenuBinding>inflateInternal(inflater, R.layout.dialog_home_menu, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is a detached tree: a null parent and false, the same path that
        // inflate(inflater, null, false) takes.
        return ViewDataBinding.<DialogHomeMenuBinding>inflateInternal(inflater, R.layout.dialog_home_menu, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_home_menu, or the cast fails.
     */
    @NonNull
    public static DialogHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument exists only for the deprecated signature; the non-deprecated bind
        // passes DataBindingUtil's default.
        return (DialogHomeMenuBinding) bind(component, view, R.layout.dialog_home_menu);
    }
}
