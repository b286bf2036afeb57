/*
 * Drives the loading/error layout from a LoadingViewModel. Four LiveData values in the model
 * (error message, error type, error flag and loading flag) are registered as observed fields 0 to
 * 3, and each change sets its own bit in mDirtyFlags. setCommonLoader sets 0x10 and invalidateAll
 * sets 0x20, and every mask in executeBindings includes both bits, so either one refreshes all
 * registrations and views. executeBindings copies and clears the bits under the lock, reads only
 * the values whose bits are set, derives visibilities and applies them.
 */
package com.brateza.hdwallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.R;
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel;

public class ItemLoadingBindingImpl extends ItemLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // dummyView has an id but no binding expression, so it gets fixed slot 6, after the six bound
    // views.
    sViewsWithIds.put(R.id.dummyView, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 declares four observed fields, matching the four onFieldChange cases. Slot order is
    // root 0, loader 1, internet animation 2, no-data animation 3, message 4, button 5 and dummy
    // 6.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.view.View) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.btTryAgain.setTag(null);
    this.errorInternet.setTag(null);
    this.errorNoData.setTag(null);
    this.loader.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is needed here, because it is part of every mask in
      // executeBindings.
      mDirtyFlags = 0x20L;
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
    // 1 is the id of the "commonLoader" variable
    if (1 == variableId) {
      setCommonLoader((LoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommonLoader(@Nullable LoadingViewModel CommonLoader) {
    this.mCommonLoader = CommonLoader;
    synchronized(this) {
      // Bit 0x10 appears in every mask, so a new model makes executeBindings fetch each LiveData
      // again and move the registrations over to it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must stay in step with those indices.
        return onChangeCommonLoaderErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCommonLoaderErrorType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeCommonLoaderIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeCommonLoaderIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonLoaderErrorMessage(
      androidx.lifecycle.MutableLiveData<java.lang.String> CommonLoaderErrorMessage, int fieldId) {
    // A LiveData change is reported with fieldId 0; any other id is ignored and returns false,
    // meaning no change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonLoaderErrorType(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> CommonLoaderErrorType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonLoaderIsError(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommonLoaderIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonLoaderIsLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommonLoaderIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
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
    // Each local below keeps its default (null, false or 0) when its branch is skipped, and later
    // steps read a value only under a mask that also caused it to be computed.
    com.brateza.hdwallpapers.viewmodel.LoadingViewModel commonLoader = mCommonLoader;
    java.lang.String commonLoaderErrorMessageLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> commonLoaderIsLoading = null;
    java.lang.Boolean commonLoaderIsLoadingLiveDataGetValue = null;
    boolean commonLoaderIsLoadingSafeUnbox = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> commonLoaderIsError = null;
    java.lang.Boolean commonLoaderIsErrorLiveDataGetValue = null;
    boolean commonLoaderIsErrorSafeUnbox = false;
    int commonLoaderErrorTypeInt = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> commonLoaderErrorMessage = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> commonLoaderErrorType = null;
    java.lang.Integer commonLoaderErrorTypeLiveDataGetValue = null;
    boolean commonLoaderErrorTypeInt1 = false;
    boolean commonLoaderErrorTypeInt0 = false;
    boolean showErrorInternet = false;
    boolean showErrorNoData = false;
    int commonLoaderIsErrorViewVISIBLEViewGONE = 0;
    int commonLoaderIsLoadingViewVISIBLEViewGONE = 0;
    int errorInternetVisibility = 0;
    int errorNoDataVisibility = 0;

    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 is the message bit plus the model and full-rebind bits.
      if ((dirtyFlags & 0x31L) != 0) {

          if (commonLoader != null) {
            // read commonLoader.errorMessage
            commonLoaderErrorMessage = commonLoader.getErrorMessage();
          }
        // Re-registering slot 0 ties updates to the current model's message LiveData; when that
        // LiveData is null, slot 0 is left unobserved.
        updateLiveDataRegistration(0, commonLoaderErrorMessage);


        if (commonLoaderErrorMessage != null) {
          // read commonLoader.errorMessage.getValue()
          commonLoaderErrorMessageLiveDataGetValue = commonLoaderErrorMessage.getValue();
        }
      }
      // The error-type bit 0x2 is part of this mask because the error animations depend on both
      // the flag and the type, so a type change recomputes this branch as well.
      if ((dirtyFlags & 0x36L) != 0) {

          if (commonLoader != null) {
            // read commonLoader.isError
            commonLoaderIsError = commonLoader.isError();
          }
        updateLiveDataRegistration(2, commonLoaderIsError);


        if (commonLoaderIsError != null) {
          // read commonLoader.isError.getValue()
          commonLoaderIsErrorLiveDataGetValue = commonLoaderIsError.getValue();
        }


        // safeUnbox turns a null Boolean into false, so a model that has not posted a value keeps
        // the error views hidden.
        commonLoaderIsErrorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(commonLoaderIsErrorLiveDataGetValue);



        if((dirtyFlags & 0x34L) != 0) {
          if(commonLoaderIsErrorSafeUnbox) {
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x40L;
              }
        }
        // 0x2000 and 0x8000 are set only on the error side, and the block after this section tests
        // them to decide whether to read the error type at all.
        if((dirtyFlags & 0x36L) != 0) {
          if(commonLoaderIsErrorSafeUnbox) {
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x8000L;
              }
              else {
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
              }
        }
        if((dirtyFlags & 0x34L) != 0) {
          // the retry button and the message are shown only on error
          commonLoaderIsErrorViewVISIBLEViewGONE = ((commonLoaderIsErrorSafeUnbox) ? (0) : (android.view.View.GONE));
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (commonLoader != null) {
            // read commonLoader.isLoading
            commonLoaderIsLoading = commonLoader.isLoading();
          }
        updateLiveDataRegistration(3, commonLoaderIsLoading);


        if (commonLoaderIsLoading != null) {
          // read commonLoader.isLoading.getValue()
          commonLoaderIsLoadingLiveDataGetValue = commonLoaderIsLoading.getValue();
        }


        commonLoaderIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(commonLoaderIsLoadingLiveDataGetValue);



        if((dirtyFlags & 0x38L) != 0) {
          if(commonLoaderIsLoadingSafeUnbox) {
                  dirtyFlags |= 0x800L;
              }
              else {
                  dirtyFlags |= 0x400L;
              }
        }

        // 0 is View.VISIBLE; for example, if isLoading holds null, safeUnbox gives false and the
        // loader becomes GONE.
        commonLoaderIsLoadingViewVISIBLEViewGONE = ((commonLoaderIsLoadingSafeUnbox) ? (0) : (android.view.View.GONE));
      }
    }
    // the error type is only read while an error is shown
    if ((dirtyFlags & 0xa000L) != 0) {

        // This block is reached through bits 0x2000 or 0x8000, which exist only in the local copy
        // set by the isError block above, so it has to stay after that block.
        if (commonLoader != null) {
          // read commonLoader.errorType
          commonLoaderErrorType = commonLoader.getErrorType();
        }
      // updateLiveDataRegistration for slot 1 runs only inside this branch, so while no error is
      // shown the slot-1 registration stays as it was.
      updateLiveDataRegistration(1, commonLoaderErrorType);


      if (commonLoaderErrorType != null) {
        // read commonLoader.errorType.getValue()
        commonLoaderErrorTypeLiveDataGetValue = commonLoaderErrorType.getValue();
      }


      // A null type unboxes to 0, so an error with no type posted shows the internet animation.
      commonLoaderErrorTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(commonLoaderErrorTypeLiveDataGetValue);


      if((dirtyFlags & 0x8000L) != 0) {
        // Only types 0 and 1 are mapped. For example, isError true with type 1 gives Int1 true and
        // Int0 false, so only the no-data animation shows, while a type such as 2 leaves both
        // animations GONE.
        commonLoaderErrorTypeInt1 = (commonLoaderErrorTypeInt == 1);
      }
      if((dirtyFlags & 0x2000L) != 0) {
        commonLoaderErrorTypeInt0 = (commonLoaderErrorTypeInt == 0);
      }
    }
    if ((dirtyFlags & 0x36L) != 0) {

      // When isError is false, both flags stay false and the type is never consulted.
      showErrorInternet = ((commonLoaderIsErrorSafeUnbox) ? (commonLoaderErrorTypeInt0) : (false));
      showErrorNoData = ((commonLoaderIsErrorSafeUnbox) ? (commonLoaderErrorTypeInt1) : (false));
      if((dirtyFlags & 0x36L) != 0) {
        if(showErrorInternet) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
      }
      if((dirtyFlags & 0x36L) != 0) {
        if(showErrorNoData) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
      }
      errorInternetVisibility = ((showErrorInternet) ? (0) : (android.view.View.GONE));
      errorNoDataVisibility = ((showErrorNoData) ? (0) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The button and the message share one visibility value, so they appear and disappear
      // together.
      this.btTryAgain.setVisibility(commonLoaderIsErrorViewVISIBLEViewGONE);
      this.tvMessage.setVisibility(commonLoaderIsErrorViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x36L) != 0) {

      this.errorInternet.setVisibility(errorInternetVisibility);
      this.errorNoData.setVisibility(errorNoDataVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.loader.setVisibility(commonLoaderIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // This runs under the message mask even while the message is GONE, so the text is still kept
      // current; a missing model, LiveData or value all produce null here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, commonLoaderErrorMessageLiveDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonLoader.errorMessage
      flag 1 (0x2L): commonLoader.errorType
      flag 2 (0x4L): commonLoader.isError
      flag 3 (0x8L): commonLoader.isLoading
      flag 4 (0x10L): commonLoader
      flag 5 (0x20L): full rebind
  flag mapping end*/
}
