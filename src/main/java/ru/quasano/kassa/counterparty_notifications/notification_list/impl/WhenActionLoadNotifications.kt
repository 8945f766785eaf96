@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract

/** Загружаем уведомления без параметра after */
internal class WhenActionLoadNotifications(
        private val logic: NotificationListBusinessLogic,
        private val action: NotificationListContract.Action,
        completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<NotificationListContract.Action>, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1

                // action must be a LoadNotifications, or the cast throws ClassCastException. The
                // function reference takes the continuation as an extra argument, which is how a
                // two-parameter suspend function is called from plain code.
                return (action as NotificationListContract.Action.LoadNotifications).let {
                    (logic.interactor::loadNotifications as Function3<String?, Boolean, Continuation<Any?>, Any?>)
                            .invoke(null, it.notificationBannersAvailable, this)
                }
            }
            1 -> {
                return result.getOrThrow()
            }
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return WhenActionLoadNotifications(logic, action, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as WhenActionLoadNotifications).invokeSuspend(Result.success(Unit))
    }
}
