/*
 * Gives callers a typed handle on an item_saved_images view tree: the static inflate and bind
 * methods create or attach a binding for that layout and return it as this type, and the concrete
 * subclass supplies setData. A caller inflates or binds once, keeps ivDelete to hang a click
 * listener on, and then calls setData for each item. mData keeps that value until the next call.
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
 * Base for the item_saved_images layout. It exposes the delete icon, whose click the adapter sets,
 * and holds a SavedImagesPOJO in mData.
 */
public abstract class ItemSavedImagesBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the same ImageView serves for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.ImageView ivDelete;

    @Bindable
    protected com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO mData;

    protected ItemSavedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }

    public abstract void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO Data);

    /**
     * Returns the last value set, possibly null. Views show it only after the next binding pass.
     */
    @Nullable
    public com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO getData() {
        return mData;
    }

    @NonNull
    public static ItemSavedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSavedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSavedImagesBinding>inflateInternal(inflater, R.layout.item_saved_images, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSavedImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSavedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root has no parent and gets no
        // layout params from one; the caller attaches it.
        return ViewDataBinding.<ItemSavedImagesBinding>inflateInternal(inflater, R.layout.item_saved_images, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_saved_images, or the cast fails.
     */
    @NonNull
    public static ItemSavedImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSavedImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil returns the binding already tagged on the view if there is one, and
        // otherwise creates it from the layout id.
        return (ItemSavedImagesBinding) bind(component, view, R.layout.item_saved_images);
    }
}
