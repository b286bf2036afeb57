/*
 * Binds the collections fragment layout to a LoadingViewModel and to an included item_loading
 * binding. setLoading and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, then updates only the views that depend
 * on them. The isError LiveData decides whether the RecyclerView is shown, the loading model is
 * handed to the included binding, and ivBack gets one click callback that leads to onBackClick.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brateza.hdwallpapers.R;

public class FragmentCollectionsBindingImpl extends FragmentCollectionsBinding implements com.brateza.hdwallpapers.generated.callback.OnClickListener.Listener {

    /**
     * Puts the item_loading layout, included in the root (view index 0), into bindings slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only pb is found by ID, in slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading"},
            new int[] {3},
            new int[] {R.layout.item_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 recyclerView, 2 ivBack, 3 itemLoader, 4 pb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 isError and 1 itemLoader, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.brateza.hdwallpapers.databinding.ItemLoadingBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.itemLoader);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.brateza.hdwallpapers.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0xd, 0xc, 0x8), so it forces every view update; the
                // included binding is invalidated too.
                mDirtyFlags = 0x8L;
        }
        itemLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: loading
        if (3 == variableId) {
            setLoading((com.brateza.hdwallpapers.viewmodel.LoadingViewModel) variable);
        }
        else {
            // Any other id returns false, since loading is this layout's only variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable com.brateza.hdwallpapers.viewmodel.LoadingViewModel Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xc, so RecyclerView visibility and the loader given to
            // itemLoader are both redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData under the same lifecycle.
        itemLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateLiveDataRegistration(0, ...) and the local field count of 2;
        // true means a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemLoader((com.brateza.hdwallpapers.databinding.ItemLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so a new isError value redoes just the visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoader(com.brateza.hdwallpapers.databinding.ItemLoadingBinding ItemLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask below reads 0x2; the rebind it asks for only reaches
                    // executeBindingsOn(itemLoader).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change during the pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingIsErrorBooleanTrueRecyclerView = 0;
        java.lang.Boolean loadingIsErrorGetValue = null;
        java.lang.Boolean activeViewsGetValue = null;
        com.brateza.hdwallpapers.viewmodel.LoadingViewModel loading = mLoading;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingIsError = null;

        // Mask 0xd = isError change 0x1 | loading set 0x4 | full rebind 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (loading != null) {
                    // read loading.isError
                    loadingIsError = loading.isError();
                }
            // Re-registers slot 0 on the current isError LiveData, so a new model's value changes
            // come back as local field 0.
            updateLiveDataRegistration(0, loadingIsError);


                if (loadingIsError != null) {
                    // read loading.isError.getValue()
                    loadingIsErrorGetValue = loadingIsError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.isError.getValue())
                activeViewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingIsErrorGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(activeViewsGetValue) {
                        // 0x10 and 0x20 only record the branch taken in the local copy; nothing
                        // below reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.isError.getValue()) ? View.GONE : View.VISIBLE
                loadingIsErrorBooleanTrueRecyclerView = ((activeViewsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0xc leaves out 0x1, so an isError change alone does not hand the loader over again.
        if ((dirtyFlags & 0xcL) != 0) {

                this.itemLoader.setCommonLoader(loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback6 never changes, so it is attached only on a full rebind.
            this.ivBack.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setVisibility(loadingIsErrorBooleanTrueRecyclerView);
        }
        // The included binding runs last, after it has received the current loading model.
        executeBindingsOn(itemLoader);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read, since mCallback6 is the only callback; every click goes to
        // onBackClick with the clicked view.
        com.brateza.hdwallpapers.utils.BindingAdapters.onBackClick(callbackArg_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
