/*
 * Binds the auto-wallpaper fragment layout to two variables, a LoadingViewModel and a
 * CommonViewModel, and to an included item_loading binding. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits
 * and updates only the views whose inputs changed. The isError LiveData of the loading model shows
 * or hides the RecyclerView, and the isAutoWall LiveData of the view model picks the button label
 * and the status text and colour. The included binding gets the same loading model and lifecycle
 * owner, and a final executeBindingsOn pass, so it is updated together with this layout.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brateza.hdwallpapers.R;

public class FragmentAutoWallBindingImpl extends FragmentAutoWallBinding implements com.brateza.hdwallpapers.generated.callback.OnClickListener.Listener {

    /**
     * Puts the item_loading layout, included in the root view (view index 0), into bindings slot
     * 5, which the constructor passes on as itemLoader.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expressions to bindings slots 6 to 9, so
     * mapBindings can find tvMessage, barrier, ivAdd and pb by ID alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading"},
            new int[] {5},
            new int[] {R.layout.item_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.pb, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click callback, with source id 1; clicks come back through
     * _internalCallbackOnClick, and it is attached to ivBack only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentAutoWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 10 slots: 0 root, 1 recyclerView, 2 btStart, 3
        // tvStatus, 4 ivBack, 5 itemLoader, and 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutoWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 isAutoWall, 1 isError, 2 itemLoader, the
        // same numbering as the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.brateza.hdwallpapers.databinding.ItemLoadingBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views carry a layout tag only so that mapBindings can find them; once the view is
        // held in a field, the tag is cleared.
        this.btStart.setTag(null);
        setContainedBinding(this.itemLoader);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvStatus.setTag(null);
        // Tags the root with this binding so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brateza.hdwallpapers.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x2a, 0x31, 0x28, 0x20),
                // so the next pass rewrites every view and re-attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, because executeBindings ends by running its
        // pending bindings.
        itemLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included loader binding still
        // has work of its own.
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
        // 3: loading, 4: viewModel
        if (3 == variableId) {
            setLoading((com.brateza.hdwallpapers.viewmodel.LoadingViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.brateza.hdwallpapers.viewmodel.CommonViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable com.brateza.hdwallpapers.viewmodel.LoadingViewModel Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x8 marks the loading variable; it is in masks 0x2a (RecyclerView visibility) and
            // 0x28 (loader passed to itemLoader), so both are redone.
            mDirtyFlags |= 0x8L;
        }
        // Property id 3 matches the setVariable id, so listeners on this binding learn which
        // variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brateza.hdwallpapers.viewmodel.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the viewModel variable; only mask 0x31 (button text, status text and
            // status colour) contains it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its own LiveData under the same lifecycle as
        // this one.
        itemLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 isAutoWall and 1 isError (see the
        // updateLiveDataRegistration calls), 2 itemLoader. Returning true asks for a rebind; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAutoWall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemLoader((com.brateza.hdwallpapers.databinding.ItemLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoWall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoWall, int fieldId) {
        // Only fieldId 0 is handled, which is what a LiveData value change reports. Bit 0x1 is in
        // mask 0x31 only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingIsError, int fieldId) {
        // Bit 0x2 is in mask 0x2a only, so an isError change redoes just the RecyclerView
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoader(com.brateza.hdwallpapers.databinding.ItemLoadingBinding ItemLoader, int fieldId) {
        // No mask below tests 0x4; the rebind it triggers only reaches
        // executeBindingsOn(itemLoader).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAutoWallGetValue = null;
        java.lang.Boolean activeViewsGetValue = null;
        java.lang.Boolean loadingIsErrorGetValue = null;
        com.brateza.hdwallpapers.viewmodel.CommonViewModel viewModel = mViewModel;
        int recyclerViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutoWall = null;
        com.brateza.hdwallpapers.viewmodel.LoadingViewModel loading = mLoading;
        int tvStatusAndroidColorColorGreenTvSta = 0;
        java.lang.String tvStatusAndroidStringStatusActiveTvS = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingIsError = null;
        java.lang.String btStartAndroidStringStop = null;
        boolean viewModelIsAutoWallSafeUnbox = false;

        // Mask 0x2a = isError change (0x2) | loading set (0x8) | full rebind (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {



                if (loading != null) {
                    // read loading.isError
                    loadingIsError = loading.isError();
                }
            // Re-registers slot 1 on the current isError LiveData, so after a new loading model is
            // set, its value changes come back as local field 1.
            updateLiveDataRegistration(1, loadingIsError);


                if (loadingIsError != null) {
                    // read loading.isError.getValue()
                    loadingIsErrorGetValue = loadingIsError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.isError.getValue())
                activeViewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingIsErrorGetValue);
            if((dirtyFlags & 0x2aL) != 0) {
                if(activeViewsGetValue) {
                        // Bits 0x100 and 0x200 only record, in the local copy, which branch was
                        // taken; no mask below reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read activeViewsGetValue ? View.GONE : View.VISIBLE
                recyclerViewViewGONEViewVISIBLE = ((activeViewsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x31 = isAutoWall change (0x1) | viewModel set (0x10) | full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAutoWall
                    viewModelIsAutoWall = viewModel.isAutoWall();
                }
            // Re-registers slot 0 on the current isAutoWall LiveData, so its later value changes
            // come back as local field 0.
            updateLiveDataRegistration(0, viewModelIsAutoWall);


                if (viewModelIsAutoWall != null) {
                    // read viewModel.isAutoWall.getValue()
                    viewModelIsAutoWallGetValue = viewModelIsAutoWall.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutoWall.getValue())
                viewModelIsAutoWallSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoWallGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsAutoWallSafeUnbox) {
                        // Bits 0x40 to 0x2000 likewise record the branch of each of the three
                        // choices below, and nothing reads them afterwards.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutoWall.getValue()) ? @color/colorGreen : @color/colorRed
                tvStatusAndroidColorColorGreenTvSta = ((viewModelIsAutoWallSafeUnbox) ? (getColorFromResource(tvStatus, R.color.colorGreen)) : (getColorFromResource(tvStatus, R.color.colorRed)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutoWall.getValue()) ? @string/stop : @string/start
                btStartAndroidStringStop = ((viewModelIsAutoWallSafeUnbox) ? (btStart.getResources().getString(R.string.stop)) : (btStart.getResources().getString(R.string.start)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutoWall.getValue()) ? @string/status_active : @string/status_deactive
                tvStatusAndroidStringStatusActiveTvS = ((viewModelIsAutoWallSafeUnbox) ? (tvStatus.getResources().getString(R.string.status_active)) : (tvStatus.getResources().getString(R.string.status_deactive)));
        }

        if ((dirtyFlags & 0x31L) != 0) {

                // All three values come from the same isAutoWall read under the same mask, so the
                // button label, status text and colour always change together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btStart, btStartAndroidStringStop);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringStatusActiveTvS);
                this.tvStatus.setTextColor(tvStatusAndroidColorColorGreenTvSta);
        }
        // Mask 0x28 = loading set | full rebind; a change of isError alone does not hand the
        // loader over again.
        if ((dirtyFlags & 0x28L) != 0) {

                this.itemLoader.setCommonLoader(loading);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback4 never changes, so it is attached only on a full rebind.
            this.ivBack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.recyclerView.setVisibility(recyclerViewViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending bindings last, after setCommonLoader has given it
        // the current loading model.
        executeBindingsOn(itemLoader);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read, since mCallback4 is the only callback; every click goes to
        // onBackClick with the clicked view.
        com.brateza.hdwallpapers.utils.BindingAdapters.onBackClick(callbackArg_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
