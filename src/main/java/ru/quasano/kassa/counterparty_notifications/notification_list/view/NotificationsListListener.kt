package ru.quasano.kassa.counterparty_notifications.notification_list.view

import ru.quasano.kassa.core.api.model.Amount

/**
 * Interface to process user activity on notifications list.
 */
interface NotificationsListListener {
    /**
     * Call only link action.
     *
     * @param link url to open.
     */
    fun openLink(link: String)

    /**
     * Call debt repaying banner link action.
     *
     * @param debtAmount debt amount value.
     * @param link url to open.
     */
    fun openMerchantDebtLink(debtAmount: Amount, link: String)

    /**
     * Call need authorization action.
     *
     * @param link url to open.
     */
    fun openNeedAuthorizationLink(link: String)
}
