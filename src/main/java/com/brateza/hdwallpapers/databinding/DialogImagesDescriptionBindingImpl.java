/*
 * Fills the views of the image-description dialog from an ImageDetailPOJO. The constructor maps
 * the inflated tree into a 32-slot array once, passes those views to the parent and schedules a
 * first pass. setData and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits, reads values out of the
 * data object with a null check at each level, and writes texts, visibilities, the profile image,
 * the tag list and a background. Bit 0x1 means the data changed; bit 0x2 means a full refresh.
 */
package com.brateza.hdwallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;

public class DialogImagesDescriptionBindingImpl extends DialogImagesDescriptionBinding {

    /**
     * No included layouts carry bindings here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 16 to 31 to views that have ids but take no expressions. Slots 0 to 15
        // come from the binding tags that mapBindings finds in the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.tvMake, 18);
        sViewsWithIds.put(R.id.tvModel, 19);
        sViewsWithIds.put(R.id.tvSpeed, 20);
        sViewsWithIds.put(R.id.tvAperture, 21);
        sViewsWithIds.put(R.id.tvFocal, 22);
        sViewsWithIds.put(R.id.tvISO, 23);
        sViewsWithIds.put(R.id.tvDimensions, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.tvLocation, 26);
        sViewsWithIds.put(R.id.map, 27);
        sViewsWithIds.put(R.id.view3, 28);
        sViewsWithIds.put(R.id.tvTags, 29);
        sViewsWithIds.put(R.id.view4, 30);
        sViewsWithIds.put(R.id.tvSource, 31);
    }
    /**
     * Kept privately because the parent exposes no field for it. executeBindings shows or hides
     * the whole group from Data.isTagVisible().
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupExif;

    public DialogImagesDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns one entry per slot, 32 in all. The private
        // constructor then reads views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogImagesDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the parent constructor's parameters, and each index must match
        // a slot. For example, slot 27 is the map container registered in sViewsWithIds, and slot
        // 0 is the root scroll view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            );
        // Clears the binding tags that mapBindings relied on, so the views keep no leftover tag
        // after binding.
        this.cvMap.setTag(null);
        this.ivProfile.setTag(null);
        this.groupExif = (androidx.constraintlayout.widget.Group) bindings[14];
        this.groupExif.setTag(null);
        this.rvTags.setTag(null);
        this.scrollView.setTag(null);
        this.tvApertureValue.setTag(null);
        this.tvDimensionsValue.setTag(null);
        this.tvFocalValue.setTag(null);
        this.tvISOValue.setTag(null);
        this.tvLocationValue.setTag(null);
        this.tvMakeValue.setTag(null);
        this.tvModelValue.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishOn.setTag(null);
        this.tvSpeedValue.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show only what the layout itself
        // defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still counts as everything dirty. The data views test
                // 0x3 and the background tests 0x2, so both run: 0x2 & 0x3 = 2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it now; executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones value the flag field starts
            // with before the constructor's invalidateAll sets it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            // A value of another type passed under this id makes the cast throw
            // ClassCastException.
            setData((com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO) variable);
        }
        else {
            // Unknown ids are reported back as not handled instead of failing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO Data) {
        // Assigned before the flag is set, so the next executeBindings copies the latest value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 from an earlier invalidateAll. Bit 0x1 alone marks only the
            // data as changed.
            mDirtyFlags |= 0x1L;
        }
        // Raises property 2 for listeners of this binding, then requests the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setData arriving during the pass
            // then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDetailVisibility = 0;
        int DataLocationPositionHaveLatLngViewVISIBLEViewGONE = 0;
        java.lang.String tagsOnplacekotlinStringRootGetContextResolution = null;
        com.brateza.hdwallpapers.pojoclasses.ProfileImage userProfile_image = null;
        java.lang.String userProfile_image_large = null;
        java.lang.String userName = null;
        java.lang.String exifApertureData = null;
        java.lang.String exifISO = null;
        java.lang.String exifFocalLength = null;
        java.lang.String exifExposureTime = null;
        java.util.List<com.brateza.hdwallpapers.pojoclasses.Tag> DataTags = null;
        java.lang.String LocationLocation = null;
        java.lang.String exifModelData = null;
        java.lang.String exifMakeData = null;
        java.lang.String userFullName = null;
        java.lang.String DataResolution = null;
        com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO Data = mData;
        com.brateza.hdwallpapers.pojoclasses.Position LocationPosition = null;
        com.brateza.hdwallpapers.pojoclasses.Exif Data_Exif = null;
        boolean DataHaveTags = false;
        com.brateza.hdwallpapers.pojoclasses.User Data_User = null;
        com.brateza.hdwallpapers.pojoclasses.Location Data_Location = null;
        boolean LocationPositionHaveLatLng = false;

        // When Data is null, every lookup below is skipped. All texts and the tag list then get
        // null, and both groupExif and cvMap become GONE because their flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.location
                    Data_Location = Data.getLocation();
                    // read Data.publishedOn(context)
                    tagsOnplacekotlinStringRootGetContextResolution = Data.publishedOn(getRoot().getContext());
                    // read Data.user
                    Data_User = Data.getUser();
                    // read Data.tags
                    DataTags = Data.getTags();
                    // read Data.exif
                    Data_Exif = Data.getExif();
                    // read Data.tagVisible
                    DataHaveTags = Data.isTagVisible();
                    // read Data.resolution
                    DataResolution = Data.getResolution();
                }


                // Records which side of tagVisible was taken, but only in the local copy of the
                // flags; mDirtyFlags is not changed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (DataHaveTags) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Location text and position stay null when the data has no location.
                if (Data_Location != null) {
                    // read Data.location.location
                    LocationLocation = Data_Location.getLocation();
                    // read Data.location.position
                    LocationPosition = Data_Location.getPosition();
                }
                if (Data_User != null) {
                    // read Data.user.userName
                    userName = Data_User.getUserName();
                    // read Data.user.name
                    userFullName = Data_User.getName();
                    // read Data.user.profile_image
                    userProfile_image = Data_User.getProfile_image();
                }
                if (Data_Exif != null) {
                    // read Data.exif.MakeData
                    exifMakeData = Data_Exif.getMakeData();
                    // read Data.exif.ISO
                    exifISO = Data_Exif.getISO();
                    // read Data.exif.FocalLength
                    exifFocalLength = Data_Exif.getFocalLength();
                    // read Data.exif.ModelData
                    exifModelData = Data_Exif.getModelData();
                    // read Data.exif.ExposureTime
                    exifExposureTime = Data_Exif.getExposureTime();
                    // read Data.exif.ApertureData
                    exifApertureData = Data_Exif.getApertureData();
                }


                // read Data.tagVisible ? View.VISIBLE : View.GONE
                dataDetailVisibility = ((DataHaveTags) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // cvMap is shown only when a position exists and haveLatLng() returns true. For
            // example, a location that has text but no position fills tvLocationValue yet leaves
            // the map card GONE.
            if(LocationPosition != null) {
                // read Data.location.position.haveLatLng
                LocationPositionHaveLatLng = LocationPosition.haveLatLng();
            }
            // As with tagVisible, the haveLatLng branch is noted only in the local dirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(LocationPositionHaveLatLng) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // If the user or profile_image is missing, the URL stays null and loadImage receives
            // null.
            if (userProfile_image != null) {
                // read Data.user.profile_image.large
                userProfile_image_large = userProfile_image.getLarge();
            }

            // read Data.location.position.haveLatLng ? View.VISIBLE : View.GONE
            DataLocationPositionHaveLatLngViewVISIBLEViewGONE = ((LocationPositionHaveLatLng) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All data-driven views are written together whenever bit 0x1 or 0x2 is set. After setData
        // alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so this block runs but the background step
        // below does not.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvMap.setVisibility(DataLocationPositionHaveLatLngViewVISIBLEViewGONE);
            com.brateza.hdwallpapers.utils.BindingAdapters.loadImage(this.ivProfile, userProfile_image_large);
            this.groupExif.setVisibility(dataDetailVisibility);
            com.brateza.hdwallpapers.utils.BindingAdapters.setTags(this.rvTags, DataTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApertureValue, exifApertureData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDimensionsValue, DataResolution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocalValue, exifFocalLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvISOValue, exifISO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationValue, LocationLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeValue, exifMakeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelValue, exifModelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userFullName);
            // publishedOn needs a Context, so it is given the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishOn, tagsOnplacekotlinStringRootGetContextResolution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeedValue, exifExposureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, that is, on the first pass after construction or
            // after an explicit invalidateAll. A setData alone does not recompute this background.
            com.brateza.hdwallpapers.utils.BindingAdapters.setRandomBackground(this.ivProfile, this.ivProfile.getResources().getString(R.string.app_name));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
