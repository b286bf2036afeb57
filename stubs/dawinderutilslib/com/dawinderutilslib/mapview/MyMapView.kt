// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.mapview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports when the user touches the map, so a scrolling parent can let the
 * map have the gesture.
 */
class MyMapView : SupportMapFragment() {
    private var listener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The map's own view consumes its touches, so a wrapper sees them first.
        val wrapper = object : FrameLayout(inflater.context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                if (ev.actionMasked == MotionEvent.ACTION_DOWN) listener?.onTouch()
                return super.dispatchTouchEvent(ev)
            }
        }
        wrapper.addView(mapView)
        return wrapper
    }

    interface OnTouchListener {
        fun onTouch()
    }
}
