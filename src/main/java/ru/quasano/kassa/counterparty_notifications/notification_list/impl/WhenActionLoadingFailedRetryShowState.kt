@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.evtatia.sdk.march.Out

/** Показываем состояние ошибки загрузки */
internal class WhenActionLoadingFailedRetryShowState(
        private val logic: NotificationListBusinessLogic,
        private val builder: Out.Builder<NotificationListContract.State.LoadingFailed, NotificationListContract.Action>,
        completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<NotificationListContract.Action>, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // The state is read from builder when the lambda runs. Setting label to 1
                // beforehand routes a resume to branch 1 rather than calling showState twice.
                return (logic.showState as Function2<Any?, Continuation<Any?>, Any?>).invoke(builder.state, this)
            }
            1 -> {
                return result.getOrThrow()
            }
        }
        // Only a label outside 0 and 1 reaches this error.
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return WhenActionLoadingFailedRetryShowState(logic, builder, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as WhenActionLoadingFailedRetryShowState).invokeSuspend(Result.success(Unit))
    }
}
