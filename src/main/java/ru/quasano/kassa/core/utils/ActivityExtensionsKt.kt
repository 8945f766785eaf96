package ru.quasano.kassa.core.utils

import android.app.Activity
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

/**
 * Height in physical pixels of the default display, read fresh on every access; it is not cached.
 */
val Activity.windowHeight: Int get() {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Activity lazy view model property.
 * In case when creating same view model fails, will forward exception.
 */
inline fun <reified T : ViewModel> AppCompatActivity.viewModel(
    key: String,
    noinline viewModelFactory: () -> ViewModelProvider.Factory
) = lazy { YooKassaViewModelProvider(viewModelStore, viewModelFactory()).get(key, T::class.java) }
