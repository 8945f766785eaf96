/*
 * Loads one screen's data off the UI thread and shows the result as a view model. The result is
 * either a data view model built from toViewModel, or an error view model built from formatFailure
 * after the failure goes through the default error handler. Subclasses supply loadData and
 * toViewModel, and can hook afterLoad. refresh simply schedules another load.
 */
package ru.quasano.kassa.core.arch.presenters

import android.util.Log
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.model.ScreenErrorViewModel

@Deprecated("use mArch viewModel")
abstract class AbstractScreenPresenter<T, ViewModel : Any, V : ScreenContract.View<ViewModel, P, V>, P : ScreenContract.Presenter<ViewModel, V, P>>(
    private val formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler,
) : AbstractPresenter<V, P>(executors, defaultErrorHandler), ScreenContract.Presenter<ViewModel, V, P> {

    override fun load(id: String?) {
        async {
            Log.d(AbstractScreenPresenter::class.java.simpleName, "Loading data with id $id")
            when (val response = loadData(id)) {
                is Response.Result -> {
                    // The model is built on the background thread, so the view receives it ready
                    // to show.
                    val model = ScreenDataViewModel(toViewModel(response.value))
                    Log.d(AbstractScreenPresenter::class.java.simpleName, "Showing ViewModel $model")
                    onView { showViewModel(model) }
                    afterLoad()
                }
                is Response.Fail -> {
                    // Showing the error view model and calling afterLoad both happen inside this
                    // callback, so they run only if the default error handler invokes it.
                    withDefaultErrorHandler(failure = response.value) {
                        onView {
                            val errorContent = formatFailure(response.value)
                            showViewModel(ScreenErrorViewModel(errorContent))
                        }
                        afterLoad()
                    }
                }
            }
        }
    }

    override fun refresh(id: String?) {
        async {
            Log.d(AbstractScreenPresenter::class.java.simpleName, "Refreshing data")
            // load schedules its own async work, so a refresh passes through two async hops before
            // loadData runs.
            load(id)
        }
    }

    protected open fun afterLoad() {}

    protected open fun afterRefresh() {}

    protected abstract fun loadData(id: String?): Response<T>

    protected abstract fun toViewModel(item: T): ViewModel

}
