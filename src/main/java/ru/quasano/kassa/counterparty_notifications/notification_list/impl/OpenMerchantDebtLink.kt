package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Effect

/**
 * Открываем в браузере ссылку на страницу расчета долга
 */
private suspend fun NotificationListBusinessLogic.openMerchantDebtLink(
    action: Action
) = showEffect(
    Effect.OpenMerchantDebtLink(
        link = (action as Action.OpenMerchantDebtLink).url,
        getParameters = interactor.getMerchantDebtGetParameters(
            debtAmount = action.debtAmount
        )
    )
)
