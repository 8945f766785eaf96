/*
 * Plays short vibration feedback for success and for two error strengths. Nothing happens when
 * there is no vibrator service or the device cannot vibrate. On Android 10 (Q) and later, every
 * call plays the predefined double-click effect instead of the given pattern.
 */
package ru.quasano.kassa.core.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Patterns alternate off and on durations in milliseconds, starting with a 0 ms delay: success is
 * one 250 ms pulse, and the short error is two 50 ms pulses 30 ms apart.
 */
private val VIBRATE_SUCCESS_PATTERN = longArrayOf(0, 250)
private val VIBRATE_ERROR_PATTERN_SHORT = longArrayOf(0, 50, 30, 50)
private val VIBRATE_ERROR_PATTERN_LONG = longArrayOf(0, 100, 100, 100)

fun Context.vibrateSuccess() = vibratePattern(VIBRATE_SUCCESS_PATTERN)

fun Context.vibrateErrorShort() = vibratePattern(VIBRATE_ERROR_PATTERN_SHORT)

fun Context.vibrateErrorLong() = vibratePattern(VIBRATE_ERROR_PATTERN_LONG)

private fun Context.vibratePattern(pattern: LongArray) {
    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.takeIf { it.hasVibrator() }
        ?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
            } else {
                // A repeat index of -1 plays the pattern once instead of looping it.
                it.vibrate(pattern, -1)
            }
        }
}
