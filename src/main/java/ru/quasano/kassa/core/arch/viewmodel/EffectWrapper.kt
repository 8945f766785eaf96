package ru.quasano.kassa.core.arch.viewmodel

/**
 * Обертка для состояния, которое должно быть обработано только один раз.
 */
data class EffectWrapper<T : Any>(
        private val effect: T
) {
    private var isHandled: Boolean = false

    /**
     * Вызывает переданную функцию, если еще не обработано.
     */
    fun handle(onEffect: (T) -> Unit) {
        // The flag is set only after the callback returns, so if onEffect throws, the effect stays
        // unhandled and will run again on the next call.
        if (!isHandled) {
            onEffect(effect)
            isHandled = true
        }
    }
}
