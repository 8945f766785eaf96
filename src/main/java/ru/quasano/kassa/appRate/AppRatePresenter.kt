/*
 * Decides whether the rating prompt should appear by checking each supplied condition against the
 * repository and pushing a Show model for the first one allowed. The initial load always yields
 * Nothing, and when the review flow ends the repository's enable flag is set to false.
 */
package ru.quasano.kassa.appRate

import java.util.HashSet

import ru.quasano.kassa.appRate.model.AppRateModel
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.repositories.rate.AppRateRepository

class AppRatePresenter(
    private val repository: AppRateRepository,
    formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<AppRateModel, AppRateModel, AppRateContract.View, AppRateContract.Presenter>(
    formatFailure,
    executors,
    defaultErrorHandler
),
    AppRateContract.Presenter {

    override fun loadData(id: String?): Response<AppRateModel> {
        return Response.Result(AppRateModel.Nothing)
    }

    override fun loadWithConditions(conditions: HashSet<AppRateCondition>) {
        async {
            // Show the screen for the first condition the repository allows
            for (condition in conditions) {
                if (repository.canShowRateScreenForCondition(condition)) {
                    onView {
                        showViewModel(ScreenDataViewModel(AppRateModel.Show(condition)))
                    }
                    return@async
                }
            }
        }
    }

    override fun reviewFlowCompleted() {
        repository.isAppRateEnabled = false
    }

    override fun toViewModel(item: AppRateModel): AppRateModel {
        return item
    }
}
