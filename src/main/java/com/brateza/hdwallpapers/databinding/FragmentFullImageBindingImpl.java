/*
 * Binds the full-image screen's views to two variables: a loading model and an image string. The
 * constructor resolves views into a bindings array, passes them to the superclass and calls
 * invalidateAll, so the first pass sets every view. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later consumes those bits, pushes only the affected values
 * into the views, and then rebinds the included loading layout. Clicks on the back image reach
 * _internalCallbackOnClick through the single OnClickListener callback.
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

public class FragmentFullImageBindingImpl extends FragmentFullImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 12 slots. The include places the item_loading layout, found under
        // the root view in slot 0, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"item_loading"}, new int[]{3}, new int[]{R.layout.item_loading});
        // Views located by id get the fixed slots 4 to 11. Slots 1 and 2 are bound views with no
        // id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.ivInformation, 5);
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.pHorizontal, 9);
        sViewsWithIds.put(R.id.ivLeftArrow, 10);
        sViewsWithIds.put(R.id.ivRightArrow, 11);
    }

    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Pending-work bits: 0x1 means the included loader changed, 0x2 loading was set, 0x4 data was
     * set, and 0x8 means a full rebind. The field starts at -1, but the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentFullImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFullImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange maps to the
        // included loader binding.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
                , (com.brateza.hdwallpapers.databinding.ItemLoadingBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.dawinderutilslib.zoomimageview.MyZoomImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        // Registers the included loader binding as a child of this one; executeBindings rebinds it
        // at the end of every pass.
        setContainedBinding(this.itemLoader);
        this.ivBack.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first pass before any variable is set, so the back listener is attached
        // even if setData and setLoading are never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with 0x8. Every view step
            // in executeBindings tests a mask that contains 0x8.
            mDirtyFlags = 0x8L;
        }
        // The included loader is invalidated as well, so its own bindings are redone too.
        itemLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from the loader, means a pass is due. Otherwise the
            // answer depends on the loader's own pending state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 maps to the loading model and id 2 to the image string. Any other id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (3 == variableId) {
            setLoading((com.brateza.hdwallpapers.viewmodel.LoadingViewModel) variable);
        } else if (2 == variableId) {
            setData((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable com.brateza.hdwallpapers.viewmodel.LoadingViewModel Loading) {
        // The field is written before the bit is set, so the pass that consumes 0x2 reads the new
        // value.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setData(@Nullable java.lang.String Data) {
        // A null string is stored as is and later handed to loadImage.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
                return onChangeItemLoader((com.brateza.hdwallpapers.databinding.ItemLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemLoader(com.brateza.hdwallpapers.databinding.ItemLoadingBinding ItemLoader, int fieldId) {
        // Only field id 0 from the loader counts as a change. Returning true asks the framework to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under one lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brateza.hdwallpapers.viewmodel.LoadingViewModel loading = mLoading;
        java.lang.String data = mData;

        // 0xa is 0x2 (loading set) or 0x8 (full rebind). Example: after setLoading alone the flags
        // are 0x2, so this runs, while the 0xc image step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemLoader.setCommonLoader(loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when the mask 0xc matches, meaning data was set (0x4) or a full rebind is due
            // (0x8).
            com.brateza.hdwallpapers.utils.BindingAdapters.loadImage(this.ivImage, data);
        }
        // The loader is rebound last on every pass, whichever bits were set.
        executeBindingsOn(itemLoader);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every click goes to the same static handler along with the clicked view.
        com.brateza.hdwallpapers.utils.BindingAdapters.onBackClick(callbackArg_0);
    }

}
