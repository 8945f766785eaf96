/*
 * Renders ScreenState values delivered through an Observer, turning each failure into
 * ScreenErrorContent with formatFailure before it is displayed. The constructor hands an Observer
 * bound to handle to onObserver at once, so the caller subscribes it while the delegate is being
 * created. The only factory passes no progress or error callbacks to the base class, and refresh
 * defaults to doing nothing.
 */
package ru.quasano.kassa.core.arch.view

import androidx.lifecycle.Observer
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.viewmodel.ScreenState
import ru.quasano.kassa.core.view.SnackbarUtils

/**
 * Делегат экрана
 */
class ScreenDelegateWithObserver<ViewModel : Any> private constructor(
        onObserver: (Observer<ScreenState<ViewModel>>) -> Unit,
        onData: (ViewModel) -> Unit,
        private val refresh: () -> Unit,
        private val formatFailure: (Failure) -> ScreenErrorContent,
        onError: ((ScreenErrorContent) -> Unit)?,
        onProgress: (() -> Unit)?
) : BaseScreenDelegate<ViewModel>(
        onData,
        onError,
        onProgress){

    companion object {

        /**
         * Создание ScreenDelegate со скроллируемым прогрессом, ошибкой и контентом
         * прогресс и ошибка отображается внутри контейнера
         */
        fun <ViewModel : Any> withScroll(
                observeOn: (Observer<ScreenState<ViewModel>>) -> Unit,
                onData: (ViewModel) -> Unit,
                formatFailure: (Failure) -> ScreenErrorContent,
                refresh: () -> Unit = {}
        ): ScreenDelegateWithObserver<ViewModel> =
                ScreenDelegateWithObserver(
                    observeOn,
                    onData,
                    refresh,
                        formatFailure,null, null)
    }

    init {
        // Constructor properties such as formatFailure are already set at this point, so handle
        // can run as soon as the observer is registered.
        onObserver(Observer(::handle))
    }

    override fun refresh() {
        refresh.invoke()
    }

    private fun handle(state: ScreenState<ViewModel>) = when (state) {
        is ScreenState.Content -> {
            refreshContainer?.isRefreshing = false
            showData(state.viewModel)
        }
        is ScreenState.Progress -> {
            refreshContainer?.isRefreshing = !hasDefaultProgressAndError
            showProgress()
        }
        is ScreenState.Error -> {
            refreshContainer?.isRefreshing = false
            val errorContent = formatFailure(state.failure)

            // As in ScreenDelegate, an error over visible content is shown as a snackbar, but here
            // it has no retry action.
            if (isContentShowing()) {
                val errorMessage = errorContent.message
                SnackbarUtils.error(content, errorMessage).show()
            } else showError(errorContent)
        }
    }
}
