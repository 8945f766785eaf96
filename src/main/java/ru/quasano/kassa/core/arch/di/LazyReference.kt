/*
 * Provides a read-only property delegate that builds its value with create and keeps it only
 * weakly, so reads reuse it until the garbage collector clears it.
 */
package ru.quasano.kassa.core.arch.di

import java.lang.ref.Reference
import java.lang.ref.WeakReference

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LazyReference<in R, T : Any>(
    private val create: () -> T,
    private val log: ((String) -> Unit)?
) : ReadOnlyProperty<R, T> {

    // Weakly held so the value can be collected and re-created on demand
    private var ref: Reference<T>? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        val ref = this.ref
        return (ref?.get()?.also {
            log?.invoke("get reference from cache: ${it::class.java.simpleName}")
        } ?: create().also {
            log?.invoke("create new reference: ${it::class.java.simpleName}")
            this.ref = WeakReference(it)
        })
    }
}
