/*
 * Declares the view references and two bindable variables (a loading model and a common view
 * model) for the fragment_home layout, along with static factories that create its binding. Every
 * factory ends in a ViewDataBinding call with R.layout.fragment_home. The abstract setters are
 * implemented by a subclass such as FragmentHomeBindingImpl, which fills mLoading and mViewModel
 * and schedules the view updates.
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
import com.brateza.hdwallpapers.viewmodel.CommonViewModel;
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final com.brateza.hdwallpapers.databinding.ItemLoadingBinding itemLoader;
    public final android.widget.ImageView ivMenu;
    public final android.widget.ProgressBar pb;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written only by the subclass setters. The getters return whatever was last set, which may be
     * null.
     */
    @Bindable
    protected LoadingViewModel mLoading;
    @Bindable
    protected CommonViewModel mViewModel;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.brateza.hdwallpapers.databinding.ItemLoadingBinding itemLoader
            , android.widget.ImageView ivMenu
            , android.widget.ProgressBar pb
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // FragmentHomeBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLoader = itemLoader;
        this.ivMenu = ivMenu;
        this.pb = pb;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable LoadingViewModel Loading);

    public abstract void setViewModel(@Nullable CommonViewModel ViewModel);

    @Nullable
    public LoadingViewModel getLoading() {
        return mLoading;
    }

    @Nullable
    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_home, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only for a view whose layout is
        // fragment_home.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
