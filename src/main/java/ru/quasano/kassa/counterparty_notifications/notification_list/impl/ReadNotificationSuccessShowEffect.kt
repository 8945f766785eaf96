@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract

/** При успешном прочтении уведомления отправляем эффект загрузки количества непрочитанных */
internal class ReadNotificationSuccessShowEffect(
        private val logic: NotificationListBusinessLogic,
        completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // If showEffect returns COROUTINE_SUSPENDED, that marker is passed up so the
                // caller waits, and the later resume goes to branch 1. Any other return value is
                // dropped and Unit is returned.
                if ((logic.showEffect as Function2<Any?, Continuation<Any?>, Any?>)
                                .invoke(NotificationListContract.Effect.LoadUnreadNotificationsCount, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
                return Unit
            }
            1 -> {
                // getOrThrow rethrows a failure from the suspended showEffect call. A successful
                // value is ignored.
                result.getOrThrow()
                return Unit
            }
        }
        // Only a label other than 0 or 1 gets here.
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ReadNotificationSuccessShowEffect(logic, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<Unit>): Any? {
        return (create(continuation) as ReadNotificationSuccessShowEffect).invokeSuspend(Result.success(Unit))
    }
}
