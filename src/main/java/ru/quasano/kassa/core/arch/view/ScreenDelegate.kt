/*
 * Acts as the View side of a screen contract: the presenter pushes ScreenViewModel states into
 * showViewModel. showViewModel drives the swipe refresh indicator and the progress, data and error
 * display inherited from BaseScreenDelegate. withScroll passes no progress or error callbacks to
 * the base class, while withoutScroll takes both from the caller. The presenter must be assigned
 * before load or refresh, and both pass it the id from getDataId, or null when none was given.
 */
package ru.quasano.kassa.core.arch.view

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenDataWithError
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.model.ScreenErrorViewModel
import ru.quasano.kassa.core.arch.model.ScreenProgressViewModel
import ru.quasano.kassa.core.arch.model.ScreenProgressWithData
import ru.quasano.kassa.core.arch.model.ScreenProgressWithError
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.view.SnackbarUtils

/**
 * Делегат экрана
 */
class ScreenDelegate<ViewModel, P : ScreenContract.Presenter<ViewModel, V, P>, V : ScreenContract.View<ViewModel, P, V>> private constructor(
        private val getDataId: (() -> String)?,
        onData: (ViewModel) -> Unit,
        onError: ((ScreenErrorContent) -> Unit)?,
        onProgress: (() -> Unit)?
) : BaseScreenDelegate<ViewModel>(onData, onError, onProgress),
        ScreenContract.View<ViewModel, P, V> {

    companion object {

        /**
         * Создание ScreenDelegate со скроллируемым прогрессом, ошибкой и контентом
         * прогресс и ошибка отображается внутри контейнера
         */
        fun <ViewModel, P : ScreenContract.Presenter<ViewModel, V, P>, V : ScreenContract.View<ViewModel, P, V>> withScroll(
                onData: (ViewModel) -> Unit,
                getDataId: (() -> String)? = null
        ): ScreenDelegate<ViewModel, P, V> =
                ScreenDelegate(getDataId, onData, null, null)

        /**
         * Создание ScreenDelegate с прогрессом/ошибкой/контентом в одном контейнере/
         * прогрессом и ошибкой, которые не скроллируются в общем контейнере
         */
        fun <ViewModel, P : ScreenContract.Presenter<ViewModel, V, P>, V : ScreenContract.View<ViewModel, P, V>> withoutScroll(
                onProgress: () -> Unit,
                onData: (ViewModel) -> Unit,
                onError: (ScreenErrorContent) -> Unit,
                getDataId: (() -> String)? = null
        ): ScreenDelegate<ViewModel, P, V> = ScreenDelegate(
                getDataId,
                onData,
                onError,
                onProgress)
    }

    /**
     * This is set from outside the delegate; reading it before assignment throws, and load turns
     * that case into an explicit message.
     */
    override lateinit var presenter: P

    fun load() {
        check(::presenter.isInitialized) {
            "Presenter is not initialized. You should call screenDelegate.setPresenter(presenter) on your view"
        }

        // getDataId is invoked on every call, so the presenter gets the current id rather than one
        // fixed at construction.
        presenter.load(getDataId?.invoke())
    }

    override fun refresh() {
        presenter.refresh(getDataId?.invoke())
    }

    override fun showViewModel(viewModel: ScreenViewModel<ViewModel>) {
        when (viewModel) {
            is ScreenProgressViewModel -> {
                // The swipe indicator is the negation of hasDefaultProgressAndError, so it turns
                // on only when that flag is false; showProgress runs either way.
                refreshContainer?.isRefreshing = !hasDefaultProgressAndError
                showProgress()
            }
            is ScreenDataViewModel -> {
                refreshContainer?.isRefreshing = false
                showData(viewModel.data)
            }
            is ScreenErrorViewModel -> {
                refreshContainer?.isRefreshing = false
                // When content is already on screen, an error becomes a snackbar over it instead
                // of replacing it through showError.
                if (isContentShowing()) {
                    val errorMessage = viewModel.data.message
                    SnackbarUtils.error(content, errorMessage).show()
                } else showError(viewModel.data)
            }
            is ScreenProgressWithData -> {
                // The combined states keep data or the error visible and mark the ongoing reload
                // only with the swipe indicator.
                refreshContainer?.isRefreshing = true
                showData(viewModel.data)
            }
            is ScreenProgressWithError -> {
                refreshContainer?.isRefreshing = true
                showError(viewModel.data)
            }
            is ScreenDataWithError -> {
                refreshContainer?.isRefreshing = false
                showData(viewModel.data)
                val errorMessage = viewModel.error.message
                // The snackbar action retries through refresh, which asks the presenter again with
                // the current data id, while the data shown above stays visible.
                SnackbarUtils.error(content, errorMessage).setAction(viewModel.error.actionText) {
                    refresh()
                }.show()
            }
        }
    }
}
