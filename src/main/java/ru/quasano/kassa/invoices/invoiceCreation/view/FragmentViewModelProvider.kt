/*
 * Each call builds a factory, casts it to ViewModelProvider.Factory, and returns the
 * RuntimeViewModel stored under the given key in the fragment's ViewModelStore, creating it on
 * first use.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

import ru.evtatia.sdk.march.RuntimeViewModel

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val viewModelFactory: () -> Any,
    private val key: String
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return YooKassaViewModelProvider(fragment.viewModelStore, viewModelFactory() as ViewModelProvider.Factory).get(
            key,
            RuntimeViewModel::class.java
        )
    }
}
