@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract

/** Повторно загружаем уведомления, начиная с after из состояния ошибки */
internal class WhenActionLoadingFailedLoadNotifications(
        private val logic: NotificationListBusinessLogic,
        private val failed: NotificationListContract.State.LoadingFailed,
        private val action: NotificationListContract.Action,
        completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<NotificationListContract.Action>, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Unlike the plain load, the first argument comes from the failed state. When
                // failed.after is null, the call matches a load with null. action must be
                // LoadNotifications or the cast throws.
                return (action as NotificationListContract.Action.LoadNotifications).let {
                    (logic.interactor::loadNotifications as Function3<String?, Boolean, Continuation<Any?>, Any?>)
                            .invoke(failed.after, it.notificationBannersAvailable, this)
                }
            }
            1 -> {
                return result.getOrThrow()
            }
        }

        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return WhenActionLoadingFailedLoadNotifications(logic, failed, action, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as WhenActionLoadingFailedLoadNotifications).invokeSuspend(Result.success(Unit))
    }
}
