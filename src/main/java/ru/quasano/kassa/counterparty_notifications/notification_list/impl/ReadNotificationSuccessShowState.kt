@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.evtatia.sdk.march.Out

/** При успешном прочтении уведомления показываем текущее состояние контента */
internal class ReadNotificationSuccessShowState(
        private val logic: NotificationListBusinessLogic,
        private val builder: Out.Builder<NotificationListContract.State.Content, NotificationListContract.Action>,
        completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<NotificationListContract.Action>, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // builder.state is taken at run time. label is set to 1 first, so resuming
                // continues in branch 1 and does not repeat the call.
                return (logic.showState as Function2<Any?, Continuation<Any?>, Any?>).invoke(builder.state, this)
            }
            1 -> {
                // A failed resume result is rethrown here. A successful one becomes the lambda's
                // result.
                return result.getOrThrow()
            }
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ReadNotificationSuccessShowState(logic, builder, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as ReadNotificationSuccessShowState).invokeSuspend(Result.success(Unit))
    }
}
