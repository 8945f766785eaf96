/*
 * Passes the content state currently held by builder to logic.showState, as a one-argument suspend
 * lambda. invoke gets a fresh instance from create and starts it, so each run begins with label at
 * 0. Step 0 calls showState and returns its value or the suspension marker. Step 1 runs on resume
 * and returns the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.evtatia.sdk.march.Out

/** При ошибке загрузки уведомлений показываем текущее состояние контента */
internal class LoadNotificationsFailedShowState(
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
                // The state is read from builder when the lambda runs, not when it is built. label
                // becomes 1 before the call, so a resume after suspension enters the next branch
                // instead of calling showState again.
                return (logic.showState as Function2<Any?, Continuation<Any?>, Any?>).invoke(builder.state, this)
            }
            1 -> {
                return result.getOrThrow()
            }
        }
        // Reached only if label holds something other than 0 or 1.
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return LoadNotificationsFailedShowState(logic, builder, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as LoadNotificationsFailedShowState).invokeSuspend(Result.success(Unit))
    }
}
