/*
 * Builds a new SearchDialogPresenter on each call, so the class can serve as a presenter factory
 * function. It passes the repository, item mapper, executors and error handler straight through.
 * The empty-state view model is built from drawable and string resources. The error view models
 * are built from the failure formatters, all resolved with the held context.
 */
package ru.quasano.kassa.core.view.searchScreen.di

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.AppExecutors
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.view.searchScreen.SearchDialogPresenter
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchDialogRepository

/**
 * Implements the no-argument function type, so callers invoke an instance like a lambda to get a
 * fresh presenter.
 */
internal class SearchDialogPresenterCreator<T : Any>(
    private val context: Context,
    private val executors: AppExecutors,
    private val repository: SearchDialogRepository<T>,
    private val getSearchItemViewModel: (T) -> ExistingSearchItemViewModel<T>,
    private val defaultErrorHandler: DefaultErrorHandler
) : () -> SearchDialogPresenter<T>{

    /**
     * Resources are resolved again on every call, and checkNotNull throws IllegalStateException if
     * the empty-state drawable cannot be loaded.
     */
    override fun invoke(): SearchDialogPresenter<T> {
        // The two error lambdas run once per failure: the full-screen error shows icon, title and
        // description, while the inline error item shows only the failure title; both reuse the
        // retry text.
        return SearchDialogPresenter(
            repository = repository,
            getSearchItemViewModel = getSearchItemViewModel,
            emptyStateViewModel = ListEmptyViewModel(
                icon = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state)),
                title = context.getText(R.string.refund_list_empty_state),
                subtitle = context.getText(R.string.refund_list_empty_state_description),
                refreshText = context.getText(R.string.error_retry)
            ),
            errorViewModel = {
                ListErrorViewModel(
                    icon = getIconForFailure(context, it),
                    title = getTitleForFailure(context, it),
                    description = getDescriptionForFailure(context, it),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            errorItemViewModelCreator = {
                ListErrorItemViewModel(
                    errorText = getTitleForFailure(context, it),
                    refreshText = context.getText(R.string.error_retry)
                )
            },
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }
}
