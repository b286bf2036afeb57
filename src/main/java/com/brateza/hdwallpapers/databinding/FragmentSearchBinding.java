/*
 * Declares typed references to the four child views of the fragment_search layout and the static
 * factories that create a binding for it. Each inflate or bind overload without a component fills
 * in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes
 * one, which passes R.layout.fragment_search to ViewDataBinding. FragmentSearchBindingImpl maps
 * the views from the inflated tree and hands them to the protected constructor.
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
 * Base for the fragment_search layout. There are no bindable variables; the binding only wires the
 * back click.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollections;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImages;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * FragmentSearchBindingImpl passes 0 because it observes nothing.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etSearch
            , android.widget.ImageView ivBack
            , androidx.recyclerview.widget.RecyclerView rvCollections
            , androidx.recyclerview.widget.RecyclerView rvImages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvCollections = rvCollections;
        this.rvImages = rvImages;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_search, or the cast fails.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding the library returns for this layout id is narrowed here by cast.
        return (FragmentSearchBinding) bind(component, view, R.layout.fragment_search);
    }
}
