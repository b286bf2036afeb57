/*
 * Maps the fragment_search view tree onto the FragmentSearchBinding fields and wires the back
 * button. The constructor resolves five slots, clears the tags used for mapping and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings copies and
 * clears that bit, then attaches mCallback5 to ivBack. A click comes back through that listener to
 * _internalCallbackOnClick.
 */
package com.brateza.hdwallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.generated.callback.OnClickListener;

/**
 * No variables; the only expression is the back click. Dirty bit 0x1 is the full rebind, which
 * sets the click listener.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 ivBack (tagged), then etSearch, rvCollections and rvImages by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rvCollections, 3);
        sViewsWithIds.put(R.id.rvImages, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reattached on each full rebind, so ivBack gets the same
     * listener instance every time.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts with all bits set, so the object counts as pending until the constructor narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (etSearch, ivBack, rvCollections,
        // rvImages), not the slot order. The 0 observed fields match onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Runs last, after mCallback5 exists, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this object's flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that arrives mid-pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivBack.setOnClickListener(mCallback5);
        }
    }

    /**
     * sourceId is ignored; the only callback created here has id 1.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Forwards the clicked view unchanged to the shared back-click adapter.
        com.brateza.hdwallpapers.utils.BindingAdapters.onBackClick(callbackArg_0);
    }

}
