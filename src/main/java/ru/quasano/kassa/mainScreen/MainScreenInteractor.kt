/*
 * Declares the main screen's loading, support, push and navigation operations. Each returns the
 * next Action for the business logic to process. Implementations also hold the selected
 * counterparty and shop and the push flags between calls.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.mainScreen.MainScreenContract.Action
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel

internal interface MainScreenInteractor {

    var selectedCounterparty: Counterparty?

    var selectedShop: ShopItem?

    var shouldLoadPushData: Boolean

    /**
     * The view model factory sets this from its assisted argument before the first state is shown.
     */
    var shouldOfferPushSubscription: Boolean

    suspend fun load(): Action

    suspend fun loadPushData(): Action

    suspend fun shopChanged(isVisible: Boolean, newShop: ShopItem?): Action

    suspend fun suggestIdea(): Action

    suspend fun write2Support(): Action

    suspend fun notificationCountChanges(): Action

    suspend fun onAllowPushNotifications(): Action

    suspend fun onDenyPushNotifications(): Action

    suspend fun addInvoice(): Action

    suspend fun onPaymentSelected(payment: DataPaymentListItemViewModel): Action

    fun openInformerDetails(metricType: Int): Action
}
