/*
 * Loads an ImagesPOJO's regular photo URL into the card's ImageView and gives that view a random
 * background colour. setData stores the value and requests a rebind, and invalidateAll does the
 * same for everything. executeBindings then takes and clears the pending flags under the lock and
 * runs only the work those flags call for. A new data value reloads the picture but keeps the
 * colour the view already has; only a full rebind draws a new colour.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brateza.hdwallpapers.R;

/**
 * Binds an ImagesPOJO to the portrait card layout. Bit 0x1 marks a new data value and bit 0x2 a
 * full rebind.
 */
public class ItemPortraitImagesBindingImpl extends ItemPortraitImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPortraitImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root CardView and slot 1 the
        // ImageView, with no included layouts or id-only views because both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPortraitImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves the views without
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, once both views are assigned, so the first pass binds the image and the
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 masks in
                // executeBindings still reload the image for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
            setData((com.brateza.hdwallpapers.pojoclasses.ImagesPOJO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.ImagesPOJO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) so it is not lost.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under one lock means a setData arriving mid-binding sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.brateza.hdwallpapers.pojoclasses.ImagesPOJO data = mData;
        java.lang.String dataUrlsRegular = null;
        com.brateza.hdwallpapers.pojoclasses.Urls dataUrls = null;

        // Example: after setData alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the URL is read
        // and loaded, while 0x1 & 0x2 is 0, so the background is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data or null urls leave dataUrlsRegular null, and loadImage receives that
                // null unchanged.
                if (data != null) {
                    // read data.urls
                    dataUrls = data.getUrls();
                }


                if (dataUrls != null) {
                    // read data.urls.regular
                    dataUrlsRegular = dataUrls.getRegular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brateza.hdwallpapers.utils.BindingAdapters.loadImage(this.mboundView1, dataUrlsRegular);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.brateza.hdwallpapers.utils.BindingAdapters.setRandomBackground(this.mboundView1, mboundView1.getResources().getString(R.string.app_name));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): com.brateza.hdwallpapers.utils.BindingAdapters.setRandomBackground(mboundView1, mboundView1.getResources().getString(R.string.app_name))
    flag mapping end*/
}
