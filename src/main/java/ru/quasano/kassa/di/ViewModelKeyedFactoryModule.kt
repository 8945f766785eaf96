/*
 * Turns a map from string keys to view-model providers into one ViewModelProvider.Factory. The
 * lookup uses only the key carried in CreationExtras and never looks at modelClass.
 */
package ru.quasano.kassa.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The view-model factory of every screen: it builds the view model bound under [ViewModelKey] to
 * the key the screen asks its view-model provider for.
 */
@Module
class ViewModelKeyedFactoryModule {

    @Provides
    fun viewModelKeyedFactory(
        viewModels: Map<String, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val key = extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]
            // A key with no entry in the map fails immediately with IllegalArgumentException, and
            // the message names the missing key.
            val viewModel = viewModels[key] ?: throw IllegalArgumentException("No view model for key $key")
            // Each call asks the provider again, so an unscoped binding gives a fresh view model.
            // The cast is unchecked, so a mismatch with modelClass surfaces only where the caller
            // uses the result.
            return viewModel.get() as T
        }
    }
}
