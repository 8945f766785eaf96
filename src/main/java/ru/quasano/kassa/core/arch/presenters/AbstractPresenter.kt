/*
 * Keeps the attached views and a coroutine scope, runs background work through the asyncExecutor
 * of executors, and sends UI actions to the views through the uiExecutor. attachView adds a view
 * and creates a new scope. detachView removes the view and cancels the scope. Subclasses must not
 * read scope before the first attachView.
 */
package ru.quasano.kassa.core.arch.presenters

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.view.BaseView

@Deprecated("use mArch viewModel")
abstract class AbstractPresenter<V : BaseView<P, V>, P : BasePresenter<V, P>>(
    private val executors: Executors,
    private val defaultErrorHandler: DefaultErrorHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BasePresenter<V, P> {

    /**
     * A copy-on-write list lets onView iterate over a snapshot while other threads attach or
     * detach views, without a ConcurrentModificationException.
     */
    private val views: CopyOnWriteArrayList<V> = CopyOnWriteArrayList()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before attachView first
     * assigns it.
     */
    protected var scope by Delegates.notNull<CoroutineScope>()

    override fun attachView(view: Any) {
        @Suppress("UNCHECKED_CAST")
        views.add(view as V)
        // Each attach replaces the scope. SupervisorJob keeps one failing child coroutine from
        // cancelling the others.
        scope = CoroutineScope(dispatcher + SupervisorJob())
    }

    override fun detachView(view: Any) {
        @Suppress("UNCHECKED_CAST")
        views.remove(view as V)
        // Cancels every coroutine started in the current scope.
        scope.cancel()
    }

    fun withDefaultErrorHandler(failure: Failure, handleError: (Failure) -> Unit) {
        defaultErrorHandler.handleError(failure = failure, handleError = handleError)
    }

    protected open fun async(asyncAction: () -> Unit) {
        executors.asyncExecutor { asyncAction() }
    }

    /**
     * Runs uiAction on every attached view; with none attached it does nothing. The view is both
     * the receiver and the argument, so callers may write `showX()`, `it.showX()` or `view -> ...`.
     */
    fun onView(uiAction: V.(V) -> Unit) {
        executors.uiExecutor {
            views.forEach { it.uiAction(it) }
        }
    }
}
