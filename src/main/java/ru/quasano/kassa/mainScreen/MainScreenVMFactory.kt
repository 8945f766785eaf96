/*
 * Builds the main screen view model through Dagger assisted injection. The caller supplies the
 * push-subscription flag at creation time, and the interactor comes from the graph. create returns
 * a RuntimeViewModel that starts in the Loading state. In its input block it copies the flag into
 * the interactor and then shows the state. MainScreenBusinessLogic is built with showState,
 * showEffect, source and the interactor.
 */
package ru.quasano.kassa.mainScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.quasano.kassa.mainScreen.MainScreenContract.State
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.Out

internal class MainScreenVMFactory @AssistedInject constructor(
    @Assisted private val shouldOfferPushSubscription: Boolean,
    private val mainScreenInteractor: MainScreenInteractor
) : ViewModelProvider.NewInstanceFactory() {

    @AssistedFactory
    interface AssistedMainScreenVMFactory {
        fun create(shouldOfferPushSubscription: Boolean): MainScreenVMFactory
    }

    /**
     * The cast is unchecked, so the same view model type is returned whatever modelClass is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<State, MainScreenContract.Action, MainScreenContract.Effect>(
            "MAIN_SCREEN_VIEWMODEL_KEY",
            {
                Out(State.Loading) {
                    input {
                        mainScreenInteractor.shouldOfferPushSubscription = shouldOfferPushSubscription
                        showState(state)
                    }
                }
            },
            {
                MainScreenBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    mainScreenInteractor
                )
            }
        ) as T
    }
}
