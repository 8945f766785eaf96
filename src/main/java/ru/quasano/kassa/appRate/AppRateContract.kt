/*
 * Pairs the rating presenter and view: the view hands over a set of conditions and reports when
 * the review flow ends, and it can be asked to open the store page.
 */
package ru.quasano.kassa.appRate

import java.util.HashSet

import ru.quasano.kassa.appRate.model.AppRateModel
import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.core.model.AppRateCondition

interface AppRateContract {

    interface Presenter :
        ScreenContract.Presenter<AppRateModel, AppRateContract.View, AppRateContract.Presenter> {
        fun reviewFlowCompleted()
        fun loadWithConditions(conditions: HashSet<AppRateCondition>)
    }

    interface View :
        ScreenContract.View<AppRateModel, AppRateContract.Presenter, AppRateContract.View> {
        fun openAppRateScreenInMarketApp()
    }
}
