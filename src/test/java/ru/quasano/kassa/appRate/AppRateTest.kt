package ru.quasano.kassa.appRate

import android.content.Context
import java.util.concurrent.FutureTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.appRate.model.AppRateModel
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.repositories.rate.LocalAppRateRepository

@RunWith(RobolectricTestRunner::class)
class AppRateTest {

    private val sameThread = object : Executors {
        private val now = object : Executor {
            override fun invoke(command: () -> Unit) = command()
        }
        override val asyncExecutor: Executor = now
        override val uiExecutor: Executor = now
        override val futureExecutor: (() -> Unit) -> FutureTask<*> = { command -> FutureTask { command() }.also { it.run() } }
    }

    @Test
    fun promptAppearsOnlyOnceAConditionIsMetAndNotAfterTheReview() {
        val repository = LocalAppRateRepository(
            RuntimeEnvironment.getApplication().getSharedPreferences("rate", Context.MODE_PRIVATE)
        )
        val appRatePresenter = AppRatePresenter(repository, { error("no failure expected") }, sameThread,
            object : DefaultErrorHandler {
                override fun handleError(failure: Failure, handleError: (Failure) -> Unit) = handleError(failure)
            })
        val shown = mutableListOf<AppRateModel>()
        appRatePresenter.attachView(object : AppRateContract.View {
            override var presenter: AppRateContract.Presenter = appRatePresenter
            override fun openAppRateScreenInMarketApp() = Unit
            override fun showViewModel(viewModel: ScreenViewModel<AppRateModel>) {
                shown += (viewModel as ScreenDataViewModel).data
            }
        })
        val conditions = hashSetOf(AppRateCondition.CREATED_INVOICES, AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)

        appRatePresenter.loadWithConditions(conditions)
        repository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        appRatePresenter.loadWithConditions(conditions)
        assertEquals(emptyList<AppRateModel>(), shown)

        repository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        appRatePresenter.loadWithConditions(conditions)
        assertEquals(listOf(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION), shown.map { (it as AppRateModel.Show).triggeredCondition })

        appRatePresenter.reviewFlowCompleted()
        appRatePresenter.loadWithConditions(conditions)
        assertEquals(1, shown.size)
    }
}
