/*
 * Dagger module that wires the update bottom sheet. It binds AppUpdateInteractorImpl as the
 * AppUpdateInteractor and adds a view model to the view-model map under the screen key. The view
 * model is typed by the contract's State, Action and Effect. It starts from State.Initial and
 * hands control to AppUpdateBusinessLogic, which receives the interactor along with the showState
 * and showEffect callbacks and the source.
 */
package ru.quasano.kassa.appUpdate.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository
import ru.quasano.kassa.appUpdate.impl.AppUpdateBusinessLogic
import ru.quasano.kassa.appUpdate.impl.AppUpdateContract
import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractor
import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractorImpl
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage
import ru.quasano.kassa.di.ViewModelKey
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class UpdateBottomSheetModule {

    @Provides
    fun updateBottomSheetInteractor(appUpdateStorage: AppUpdateStorage, downloadRepository: DownloadRepository): AppUpdateInteractor = AppUpdateInteractorImpl(appUpdateStorage, downloadRepository)

    @Provides
    @IntoMap
    @ViewModelKey(UPDATE_BOTTOM_SHEET_SCREEN)
    fun viewModel(
        interactor: AppUpdateInteractor,
    ): ViewModel {
        return RuntimeViewModel<AppUpdateContract.State, AppUpdateContract.Action, AppUpdateContract.Effect>(
            tag = UPDATE_BOTTOM_SHEET_SCREEN,
            initial = {
                Out(AppUpdateContract.State.Initial) {
                    input {
                        showState(state)
                    }
                }
            },
            businessLogic = {
                AppUpdateBusinessLogic(
                    showState = showState,
                    showEffect = showEffect,
                    source = source,
                    interactor =  interactor
                )
            },
        )
    }

    companion object {
        /**
         * This one string is both the map key and the view model's tag, so any lookup of this
         * screen's view model must use it.
         */
        const val UPDATE_BOTTOM_SHEET_SCREEN = "UPDATE_BOTTOM_SHEET_SCREEN"
    }
}
