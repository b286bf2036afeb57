/*
 * Binds the random-images screen: it hides the RecyclerView while a LoadingViewModel's isError
 * LiveData holds true, hands the same view model to the included item_loading binding, and wires
 * the back button to BindingAdapters.onBackClick. setLoading, invalidateAll and LiveData change
 * callbacks set bits in mDirtyFlags; executeBindings takes and clears those bits under the lock,
 * updates the views whose bits are set and finally runs the included binding. invalidateAll and
 * setLifecycleOwner are passed on to the included binding so both stay in step.
 */
package com.brateza.hdwallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.generated.callback.OnClickListener;

public class FragmentRandomImagesBindingImpl extends FragmentRandomImagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 recyclerView, 2 ivBack, 3 the included item_loading, 4 ivRefresh.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the root at slot 0 and its binding fills slot 3; ivRefresh is
        // the only view found by id alone.
        sIncludes.setIncludes(0, new String[]{"item_loading"}, new int[]{3}, new int[]{R.layout.item_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRefresh, 4);
    }

    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 isError value changed, 0x2 included binding changed, 0x4 loading replaced, 0x8
     * full rebind; the all-ones start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentRandomImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRandomImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slot 0 for loading.isError and slot 1 for the included
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.brateza.hdwallpapers.databinding.ItemLoadingBinding) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        setContainedBinding(this.itemLoader);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        itemLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts here because executeBindings runs it.
        if (itemLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setLoading((com.brateza.hdwallpapers.viewmodel.LoadingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable com.brateza.hdwallpapers.viewmodel.LoadingViewModel Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeItemLoader((com.brateza.hdwallpapers.databinding.ItemLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingIsError, int fieldId) {
        // Only fieldId 0 sets a flag; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLoader(com.brateza.hdwallpapers.databinding.ItemLoadingBinding ItemLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step lets a change that arrives
            // mid-pass set a fresh bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brateza.hdwallpapers.viewmodel.LoadingViewModel loading = mLoading;
        java.lang.Boolean loadingIsErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingIsError = null;
        int loadingIsErrorAndroidViewViewGONEViewVISIBLE = 0;
        boolean loadingIsErrorBooleanValue = false;

        if ((dirtyFlags & 0xdL) != 0) {


            if (loading != null) {
                // read loading.isError
                loadingIsError = loading.isError();
            }
            // Moves the observer from any earlier isError LiveData to the current one; a null
            // loading passes null, which only unregisters.
            updateLiveDataRegistration(0, loadingIsError);


            if (loadingIsError != null) {
                // read loading.isError.getValue()
                loadingIsErrorGetValue = loadingIsError.getValue();
            }


            // unbox loading.isError.getValue()
            loadingIsErrorBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingIsErrorGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if (loadingIsErrorBooleanValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (loading.isError.getValue()) ? View.GONE : View.VISIBLE
            loadingIsErrorAndroidViewViewGONEViewVISIBLE = ((loadingIsErrorBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc means loading replaced or a full rebind, so an isError change alone does not pass
        // the view model to the loader again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemLoader.setCommonLoader(loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, isError true gives GONE and hides the list; false, no value yet or a
            // null loading all unbox to false and give VISIBLE.
            this.recyclerView.setVisibility(loadingIsErrorAndroidViewViewGONEViewVISIBLE);
        }
        // Runs after setCommonLoader, so the included layout binds the new view model in the same
        // pass.
        executeBindingsOn(itemLoader);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.brateza.hdwallpapers.utils.BindingAdapters.onBackClick(callbackArg_0);
    }

}
