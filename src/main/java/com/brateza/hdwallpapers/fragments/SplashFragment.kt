/*
 * Shows a splash logo that bounces and then, 2200 ms after the bounce starts, plays a zoom-out
 * animation whose end navigates to the home screen. The binding is kept across view recreation, so
 * the animation sequence starts only on the first onCreateView. The delayed step runs on a Handler
 * that onDestroy clears, which drops a pending step when the fragment is destroyed first.
 */
package com.brateza.hdwallpapers.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.anim.MyBounceInterpolator
import com.brateza.hdwallpapers.databinding.FragmentSplashBinding
import com.dawinderutilslib.MyUtils

class SplashFragment : BaseFragment() {

    lateinit var binding: FragmentSplashBinding
    /**
     * Bound to the looper of the thread that constructs the fragment; the non-null assertion
     * throws if that thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
            startAnimation()
        } else {
            // Reused view may still be attached to the old container
            if (binding.root.parent != null) {
                val parent = binding.root.parent as ViewGroup
                parent.endViewTransition(binding.root)
            }
        }
        return binding.root
    }

    private fun startAnimation() {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_bounce)
        val interpolator = MyBounceInterpolator(0.2, 20.0)
        animation.interpolator = interpolator
        binding.ivLogo.startAnimation(animation)

        // After the bounce, zoom the logo out and then go to home
        handler.postDelayed({
            val zoomOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_zoom_out)
            zoomOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                // Navigation is tied to the end of the zoom-out, not to the delay, so the home
                // screen appears after 2200 ms plus the zoom-out's duration.
                override fun onAnimationEnd(animation: Animation?) {
                    MyUtils.navigateFragment(
                        binding.root,
                        R.id.homeFragment,
                        R.id.action_splash_to_home,
                        null
                    )
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            binding.ivLogo.startAnimation(zoomOutAnimation)
        }, 2200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash destroyed within the delay goes no further; its successor starts over.
        handler.removeCallbacksAndMessages(null)
    }
}
