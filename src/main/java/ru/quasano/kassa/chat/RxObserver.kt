/*
 * Ties a subscription to a lifecycle: `observable` feeds `callback` only between `ON_RESUME` and
 * `ON_PAUSE`, and it is resubscribed on each resume.
 */
package ru.quasano.kassa.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import rx.Observable
import rx.Subscription

internal class RxObserver<T>(private val observable: Observable<T>, private val callback: (T) -> Unit) : LifecycleObserver {

    private var subscription: Subscription? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A fresh subscription is made on every resume. With a `BehaviorSubject` source such as
        // `RxField`, this redelivers the current value.
        subscription = observable.subscribe(callback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        subscription?.unsubscribe()
    }
}
