/*
 * Shows details of the image selected in the shared view model, together with a map of where it
 * was taken. The binding is inflated once and then reused. On later onCreateView calls, the kept
 * root is returned after its old parent ends any pending view transition on it. A view model
 * observer fills binding.data and imageData. onMapReady reads imageData to move the camera and
 * drop a marker, and reads the stored light-mode flag to pick the map style. onDestroy removes the
 * child map fragment.
 */
package com.brateza.hdwallpapers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brateza.hdwallpapers.BaseDialog
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.DialogImagesDescriptionBinding
import com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.mapview.MyMapView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

class ImageDesDialog : BaseDialog(), OnMapReadyCallback {
    lateinit var binding: DialogImagesDescriptionBinding
    private var imageData: ImageDetailPOJO? = null
    private lateinit var viewModel: CommonViewModel
    /**
     * Found in childFragmentManager during setUpViewModel and removed again in onDestroy.
     */
    private var mSupportMapFragment: MyMapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates, so setUpViewModel, the observer, the map callback and the
        // event all run once per dialog instance.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_images_description, container, false)
            setUpViewModel()
            (mContext as MainActivity).fireActionEvent("Image_Des")
        } else {
            // The reused root may still be held by its old parent as a disappearing child.
            // endViewTransition completes that removal before the root is returned to be attached
            // again.
            if (binding.root.parent != null) {
                (binding.root.parent as ViewGroup).endViewTransition(binding.root)
            }
        }
        return binding.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(requireActivity())[CommonViewModel::class.java]
        // imageData feeds onMapReady. If the map is ready before the first value arrives, no
        // camera move or marker happens.
        // Tied to the dialog, not its first view, as the binding it fills is kept for later views.
        viewModel.selectedImageDetail.observe(this) { imagePOJO ->
            imageData = imagePOJO
            binding.data = imagePOJO
        }

        // The layout must contain a MyMapView fragment with id map. Otherwise the non-null cast
        // throws.
        mSupportMapFragment = childFragmentManager.findFragmentById(R.id.map) as MyMapView
        mSupportMapFragment!!.setListener(object : MyMapView.OnTouchListener {
            override fun onTouch() {
                // Touches on the map stop the scroll view from intercepting, so drags pan the map
                // instead of scrolling the dialog.
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        })

        // onMapReady on this dialog receives the map once it is loaded.
        mSupportMapFragment!!.getMapAsync(this)
    }

    override fun onMapReady(mMap: GoogleMap?) {
        // The dark raw style is applied only when the light-mode flag is false.
        if (!myTinyDB.getBoolean("is_light_mode_fdhvbudgvct66r5")) {
            mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.mapstyle))
        }
        if (imageData != null) {
            // haveLatLng is checked before the two non-null assertions on latitude and longitude.
            if (imageData!!.location.position.haveLatLng()) {
                val latitude = imageData!!.location.position.latitude!!
                val longitude = imageData!!.location.position.longitude!!
                val latLong = LatLng(latitude, longitude)
                // The camera animates to the point with zoom 14, bearing 18 and tilt 30, and a
                // vector marker icon is placed there.
                val position = CameraPosition.Builder()
                    .target(latLong)
                    .zoom(14f)
                    .bearing(18f)
                    .tilt(30f)
                    .build()
                mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                mMap?.addMarker(MarkerOptions()
                    .position(latLong).icon(MyUtils.bitmapDescriptorFromVector(mContext, R.drawable.ic_map_marker)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception is logged rather than thrown. This covers a null mSupportMapFragment
            // failing its non-null assertion, or a commit attempted after state was saved.
            childFragmentManager.beginTransaction().remove(mSupportMapFragment!!).commit()
        } catch (ex: Exception) {
            MyUtils.showLog("Image Dialog Destroy Exp : " + ex.localizedMessage)
        }
    }
}
