@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.evtatia.sdk.march.Out

/** Показываем состояние загрузки */
internal class WhenActionLoadingRetryShowState(
        private val logic: NotificationListBusinessLogic,
        private val builder: Out.Builder<NotificationListContract.State.Loading, NotificationListContract.Action>,
        completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<NotificationListContract.Action>, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1

                // builder.state is taken when the lambda runs, not at construction. label is set
                // to 1 first so that resuming skips the call.
                return (logic.showState as Function2<Any?, Continuation<Any?>, Any?>).invoke(builder.state, this)
            }
            1 -> {
                // A failure delivered on resume is rethrown by getOrThrow.
                return result.getOrThrow()
            }
        }
        // Hit only if label is neither 0 nor 1.
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return WhenActionLoadingRetryShowState(logic, builder, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as WhenActionLoadingRetryShowState).invokeSuspend(Result.success(Unit))
    }
}
