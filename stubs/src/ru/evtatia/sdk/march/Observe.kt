// Stand-in for the outside MVI runtime "march" (ru.evtatia.sdk.march): observing a
// RuntimeViewModel from a screen and getting one from a fragment.
package ru.evtatia.sdk.march

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

/** See [RuntimeViewModel.observe]. */
fun <S : Any, A : Any, E : Any> observe(
    runtimeViewModel: RuntimeViewModel<S, A, E>,
    lifecycleOwner: LifecycleOwner,
    onState: (S) -> Unit,
    onEffect: (E) -> Unit,
    onFail: (Throwable) -> Unit
) = runtimeViewModel.observe(lifecycleOwner, onState, onEffect, onFail)

/** The fragment's RuntimeViewModel stored under [key], made by [factory] the first time. */
@Suppress("UNCHECKED_CAST")
fun <S : Any, A : Any, E : Any> Fragment.viewModel(
    key: String,
    factory: () -> ViewModelProvider.Factory
): Lazy<RuntimeViewModel<S, A, E>> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(viewModelStore, factory()).get(key, RuntimeViewModel::class.java) as RuntimeViewModel<S, A, E>
}
