// Stand-in for the outside sign-in SDK's view model factory of the Sber ID step.
package ru.evtatia.sdk.auth.openSbol.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.openSbol.OpenSbol
import ru.evtatia.sdk.auth.openSbol.OpenSbolBusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class OpenSbolViewModelFactoryImpl : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<OpenSbol.State, OpenSbol.Action, OpenSbol.Effect>(
            "OpenSbol",
            { Out(OpenSbol.State.Empty) { input(source) } },
            { OpenSbolBusinessLogic(showState, showEffect, source) }
        ) as T
}
