package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brateza.hdwallpapers.R;

/**
 * Binds a CollectionsPOJO to the item_search_collection card: the cover photo and the title.
 * Bit 0x1 marks a new data value and bit 0x2 a full rebind.
 */
public class ItemSearchCollectionBindingImpl extends ItemSearchCollectionBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSearchCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root CardView, 1 the cover ImageView and 2 the title.
        // There are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind reloads the cover and title and also reruns the random background.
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
            setData((com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO Data) {
        this.mData = Data;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO data = mData;
        java.lang.String dataTitle = null;
        com.brateza.hdwallpapers.pojoclasses.CoverPhoto dataCoverPhoto = null;
        com.brateza.hdwallpapers.pojoclasses.Urls dataCoverPhotoUrls = null;
        java.lang.String dataCoverPhotoUrlsRegular = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, a null cover or null urls, null reaches loadImage and setText.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover_photo
                    dataCoverPhoto = data.getCover_photo();
                }


                if (dataCoverPhoto != null) {
                    // read data.cover_photo.urls
                    dataCoverPhotoUrls = dataCoverPhoto.getUrls();
                }


                if (dataCoverPhotoUrls != null) {
                    // read data.cover_photo.urls.regular
                    dataCoverPhotoUrlsRegular = dataCoverPhotoUrls.getRegular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brateza.hdwallpapers.utils.BindingAdapters.loadImage(this.mboundView1, dataCoverPhotoUrlsRegular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        // Runs only on a full rebind, so a new data value keeps the earlier background.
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
