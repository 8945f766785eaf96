/*
 * Wraps a value in a `BehaviorSubject`: reading returns the latest value, writing emits it, and
 * each new subscriber first receives the current value.
 */
package ru.quasano.kassa.chat

import rx.Observable
import rx.subjects.BehaviorSubject

class RxField<T>(defaultValue: T) {

    var value: T
        get() = subject.value
        set(value) {
            // Every assignment is emitted, even when it equals the previous value.
            subject.onNext(value)
        }

    val observable: Observable<T> get() = subject.asObservable()

    private val subject: BehaviorSubject<T> = BehaviorSubject.create(defaultValue)
}
