/*
 * Wraps a value in EffectWrapper and posts it for one-time handling.
 */
package ru.quasano.kassa.core.arch.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Устанавливает значение в экран.
 */
fun <T : Any> MutableLiveData<EffectWrapper<T>>.postValue(value: T) {
    postValue(EffectWrapper(value))
}
