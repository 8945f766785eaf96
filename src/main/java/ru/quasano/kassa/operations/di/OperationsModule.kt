/*
 * Dagger module for the operations screen: it builds the interactor from a reporter and the shared
 * settings, then registers a view model under OPERATIONS_MODULE in the view model map. The view
 * model starts in Loading, renders that state through showState and builds OperationsBusinessLogic
 * from its own showState, source and the provided interactor.
 */
package ru.quasano.kassa.operations.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.operations.OperationsContract
import ru.quasano.kassa.operations.OperationsSettings
import ru.quasano.kassa.operations.impl.OperationsBusinessLogic
import ru.quasano.kassa.operations.impl.OperationsInteractor
import ru.quasano.kassa.operations.impl.OperationsInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class OperationsModule {

    companion object {
        /**
         * Used both as the map key for the view model and as the name given to RuntimeViewModel.
         */
        const val OPERATIONS_MODULE = "OPERATIONS_MODULE"
    }

    @Provides
    fun operationsInteractorProvider(
        reporter: Reporter,
        operationsSettings: OperationsSettings
    ): OperationsInteractor {
        return OperationsInteractorImpl(reporter, operationsSettings)
    }

    @Provides
    @IntoMap
    @ViewModelKey(OPERATIONS_MODULE)
    fun viewModel(interactor: OperationsInteractor): ViewModel {
        return RuntimeViewModel<OperationsContract.State, OperationsContract.Action, Unit>(
            OPERATIONS_MODULE,
            {
                // Initial output is Loading, with a single input block that renders it.
                Out(OperationsContract.State.Loading) {
                    input {
                        showState(this.state)
                    }
                }
            },
            { OperationsBusinessLogic(showState, source, interactor) }
        )
    }
}
