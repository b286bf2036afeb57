package com.brateza.hdwallpapers.anim

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Damped bounce: the value overshoots 1 and settles on it. A smaller amplitude damps faster, a
 * higher frequency bounces more often; the splash uses 0.2 and 20.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(t: Float): Float {
        return (-1 * exp(-t / amplitude) * cos(frequency * t) + 1).toFloat()
    }
}
