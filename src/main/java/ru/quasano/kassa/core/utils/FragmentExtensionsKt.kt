package ru.quasano.kassa.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

/**
 * Fragment lazy view model property.
 * In case when creating same view model fails, will forward exception.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(
    key: String,
    noinline viewModelFactory: () -> ViewModelProvider.Factory
) = lazy { YooKassaViewModelProvider(viewModelStore, viewModelFactory()).get(key, T::class.java) }
