// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.zoomimageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with a pinch, between its normal fit and four times that. While
 * zoomed it draws through the image matrix; zooming back out restores the layout's scale type.
 */
class MyZoomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    // The layout's scale type while zoomed in; null when not zoomed. The super constructor may set
    // an image before this class is initialised, so nothing here may rely on initialisers then.
    private var fitScaleType: ScaleType? = null
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (fitScaleType == null) {
                // Starts from the matrix the fitted image is drawn with, so the first step does not jump.
                val fitted = Matrix(imageMatrix)
                fitScaleType = scaleType
                scaleType = ScaleType.MATRIX
                imageMatrix = fitted
                zoom = 1f
            }
            val factor = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM) / zoom
            zoom *= factor
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, detector.focusX, detector.focusY) }
            if (zoom <= 1f) resetZoom()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Keeps a pager or scroll parent from taking over while two fingers pinch.
        if (event.pointerCount > 1) parent?.requestDisallowInterceptTouchEvent(true)
        super.onTouchEvent(event)
        return true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new image starts unzoomed.
        resetZoom()
    }

    private fun resetZoom() {
        fitScaleType?.let { scaleType = it }
        fitScaleType = null
    }

    private companion object {
        const val MAX_ZOOM = 4f
    }
}
