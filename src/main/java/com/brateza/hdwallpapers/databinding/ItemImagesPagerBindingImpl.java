/*
 * Binds a URL string to the pager page. The root constraint layout and a zoomable image view are
 * kept privately, while the loader and background views go to the base class fields. setData
 * records the string and sets bit 0x1, and invalidateAll sets bit 0x2, the full-rebind bit.
 * executeBindings takes and clears the bits under the lock and, if either bit is set, hands the
 * string to the image loader.
 */
package com.brateza.hdwallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;

public class ItemImagesPagerBindingImpl extends ItemImagesPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no binding expressions get fixed slots: the loader goes to slot 2 and the
    // background to slot 3, after the root at 0 and the image at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 2);
    sViewsWithIds.put(R.id.background, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.dawinderutilslib.zoomimageview.MyZoomImageView mboundView1;

  public ItemImagesPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots match the four views mapped here, and the constructor below reads each one by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemImagesPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields are declared, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dawinderutilslib.zoomimageview.MyZoomImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the id of the "data" variable
    if (2 == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable java.lang.String Data) {
    this.mData = Data;
    synchronized(this) {
      // Every setData call marks bit 0x1, even when the string is unchanged, so the image is
      // reloaded each time.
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
    java.lang.String data = mData;
    // Mask 0x3 covers both bits; for example, after invalidateAll the bits are 0x2, 0x2 & 0x3 is
    // nonzero, and even a null string is passed to loadImage.
    if ((dirtyFlags & 0x3L) != 0) {

      com.brateza.hdwallpapers.utils.BindingAdapters.loadImage(this.mboundView1, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): full rebind
  flag mapping end*/
}
