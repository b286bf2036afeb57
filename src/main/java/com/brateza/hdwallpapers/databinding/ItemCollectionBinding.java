/*
 * Declares the data variable of the item_collection layout and the static factories that create
 * its binding. setData is left to the subclass: ItemCollectionBindingImpl stores the value, marks
 * it dirty and requests a rebind, while getData only reads the field. The factory overloads
 * without a component fill in the default one and pass R.layout.item_collection to
 * ViewDataBinding.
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
 * Base for the item_collection layout. It exposes no child views, only a CollectionsPOJO held in
 * mData.
 */
public abstract class ItemCollectionBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass writes it in setData and reads it once at the start of each
     * binding pass.
     */
    @Bindable
    protected com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO mData;

    /**
     * No views are passed, because the subclass keeps the card, image and title as private fields.
     */
    protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In ItemCollectionBindingImpl this sets bit 0x1, which reloads the cover and title but not
     * the random background.
     */
    public abstract void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO Data);

    /**
     * Returns the last value set, possibly null. Views show it only after the next binding pass.
     */
    @Nullable
    public com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO getData() {
        return mData;
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the root view to a container.
        return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_collection, or the cast fails.
     */
    @NonNull
    public static ItemCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollectionBinding) bind(component, view, R.layout.item_collection);
    }
}
