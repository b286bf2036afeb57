/*
 * Builds a DialogHomeMenuBinding from a root view. The static table gives each of the nine ids a
 * slot, and mapBindings fills a ten-entry array with the root at 0 and each view at its slot. The
 * private constructor then casts the entries into the base fields. Construction ends with
 * invalidateAll, which sets the single dirty bit and requests a rebind, and executeBindings only
 * clears that bit again.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;

/**
 * No variables or expressions. The dirty flags only record whether a pass is still pending.
 */
public class DialogHomeMenuBindingImpl extends DialogHomeMenuBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below 10, the array size the public constructor
        // passes, because the private constructor reads the array by these numbers.
        sViewsWithIds.put(R.id.llAutoWall, 1);
        sViewsWithIds.put(R.id.llCollection, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.llRandom, 4);
        sViewsWithIds.put(R.id.llMode, 5);
        sViewsWithIds.put(R.id.tvMode, 6);
        sViewsWithIds.put(R.id.llMoreApps, 7);
        sViewsWithIds.put(R.id.llContactUs, 8);
        sViewsWithIds.put(R.id.tvVersion, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0, then the id views at 1–9 in the order listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views alphabetically, so slots are read out of order. For
        // example, llContactUs is slot 8 and goes third, and tvVersion, slot 9, goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
