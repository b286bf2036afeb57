/*
 * Declares the binding type for the item_tags layout, holding the bound Tag that subclasses store
 * through setData. Its static inflate and bind factories all reach ViewDataBinding with
 * R.layout.item_tags. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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
 * Base for the item_tags layout. It exposes no child views, only a Tag held in mData.
 */
public abstract class ItemTagsBinding extends ViewDataBinding {

    /**
     * getData returns this field as it stands, null until a subclass's setData has stored a value.
     */
    @Bindable
    protected com.brateza.hdwallpapers.pojoclasses.Tag mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed on
     * unchanged.
     */
    protected ItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.Tag Data);

    @Nullable
    public com.brateza.hdwallpapers.pojoclasses.Tag getData() {
        return mData;
    }

    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTagsBinding>inflateInternal(inflater, R.layout.item_tags, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root layout parameters from XML are not applied and the
        // view is left unattached.
        return ViewDataBinding.<ItemTagsBinding>inflateInternal(inflater, R.layout.item_tags, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_tags, or the cast fails.
     */
    @NonNull
    public static ItemTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_tags, then casts it to
        // this type.
        return (ItemTagsBinding) bind(component, view, R.layout.item_tags);
    }
}
