/*
 * Creates the view model for the counterparty selection screen through assisted injection. The
 * caller supplies the referrer, while the interactor, reporter and application context come from
 * the dependency graph. The created RuntimeViewModel starts in the Initial state. Its business
 * logic is a CounterpartySelectScreenBusinessLogic wrapped in CounterpartySelectAnalytics, which
 * also gets the reporter and referrer. Callers get a factory only through the assisted factory
 * interface at the bottom, then hand it to a ViewModelProvider.
 */
package ru.quasano.kassa.counterparties.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.quasano.kassa.R
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract
import ru.quasano.kassa.counterparties.impl.CounterpartySelectAnalytics
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractor
import ru.quasano.kassa.counterparties.impl.CounterpartySelectScreenBusinessLogic
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class CounterpartySelectVmFactory @AssistedInject constructor(
    private val counterpartySelectInteractor: CounterpartySelectInteractor,
    private val reporter: Reporter,
    @Assisted
    private val referrer: SelectOrgReferrer,
    @ApplicationContext
    private val appContext: Context
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never checked: each call builds a new RuntimeViewModel and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The tag repeats the text of COUNTERPARTY_SELECT_SCREEN but does not reference that
        // constant.
        return RuntimeViewModel<CounterpartySelectScreenContract.State, CounterpartySelectScreenContract.Action, CounterpartySelectScreenContract.Effect>(tag = "CounterpartySelect",
            initial = {
                Out(
                    state = CounterpartySelectScreenContract.State.Initial
                ) {
                    // Registers a block that passes the Initial state to showState.
                    input { showState(state) }
                }
            },
            businessLogic = {
                val businessLogic = CounterpartySelectScreenBusinessLogic(
                    showState = showState,
                    showEffect = showEffect,
                    source = source,
                    interactor = counterpartySelectInteractor,
                    createShopLink = appContext.getString(R.string.ym_create_shop_link)
                )
                CounterpartySelectAnalytics(
                    reporter = reporter,
                    referrer = referrer,
                    businessLogic = businessLogic
                )
            }) as T
    }

    /**
     * Hilt generates the implementation of this interface.
     */
    @AssistedFactory
    interface AssistedCounterpartySelectVmFactory {

        /**
         * Each call returns a new factory bound to the given referrer.
         */
        fun create(selectOrgReferrer: SelectOrgReferrer): CounterpartySelectVmFactory
    }
}
