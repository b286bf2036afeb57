/*
 * Turns a SavedImagesPOJO into what the saved-image card shows. setData stores the value, sets
 * dirty bit 0x1 and schedules a rebind. Later, executeBindings reads and clears the bits and
 * passes the item's path to BindingAdapters.loadImage for the inner ImageView. The constructor
 * maps the views and calls invalidateAll, so the first pass loads an image. mDirtyFlags is read
 * and written under the object's lock.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brateza.hdwallpapers.R;

/**
 * Binds a SavedImagesPOJO to the saved-image card. Bit 0x1 marks a new data value and bit 0x2 a
 * full rebind.
 */
public class ItemSavedImagesBindingImpl extends ItemSavedImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivDelete is found by its id; slots 0 and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.ivDelete, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSavedImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root CardView, 1 the bound ImageView and 2 ivDelete, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSavedImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings used, leaving the view tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // redo everything, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and later
            // clears the image.
            setData((com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of id 2 at once, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setData arriving during this pass
            // sets 0x1 again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO data = mData;
        java.lang.String dataPath = null;

        // Both bits lead to the same work. After setData only 0x1 is set, and 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2. Either way the path is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.path
                    dataPath = data.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brateza.hdwallpapers.utils.BindingAdapters.loadImage(this.mboundView1, dataPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
