@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.evtatia.sdk.march.Out

/** Показываем состояние ошибки загрузки */
internal class WhenActionLoadingFailedShowState(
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
                // label moves to 1 before the call, so a resume after suspension enters branch 1.
                // builder.state is read at this moment.
                return (logic.showState as Function2<Any?, Continuation<Any?>, Any?>).invoke(builder.state, this)
            }
            1 -> {
                // Rethrows a failed resume result, otherwise returns the value.
                return result.getOrThrow()
            }
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return WhenActionLoadingFailedShowState(logic, builder, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<NotificationListContract.Action>): Any? {
        return (create(continuation) as WhenActionLoadingFailedShowState).invokeSuspend(Result.success(Unit))
    }
}
