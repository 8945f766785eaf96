/*
 * Single-check contract: returns the value as a Result, or a Fail.
 */
package ru.quasano.kassa.chat.utils.validator

import ru.quasano.kassa.core.arch.model.Response

interface Validator<T> {
    fun isValid(value: T): Response<T>
}
