/*
 * Chains validators over one value: the builder collects them in insertion order, skipping any
 * already present, and the built validator stops at the first failure.
 */
package ru.quasano.kassa.chat.utils.validator

import ru.quasano.kassa.core.arch.model.Response

class CompoundValidator<T : Any> private constructor(private val validators: List<Validator<T>>) {

    /**
     * Once a validator returns a Fail, the later ones never run; with no validators the value
     * comes back as a Result.
     */
    fun isValid(value: T): Response<T> {
        validators.forEach {
            val isValid = it.isValid(value)
            if (isValid is Response.Fail) return isValid
        }
        return Response.Result(value)
    }

    class Builder<T : Any> {
        private val validators = mutableListOf<Validator<T>>()

        fun addValidator(validator: Validator<T>): Builder<T> {
            if (!validators.contains(validator)) {
                validators.add(validator)
            }
            return this
        }

        fun removeValidator(validator: Validator<T>): Builder<T> {
            validators.remove(validator)
            return this
        }

        fun build() = CompoundValidator(validators)
    }
}
