/*
 * Sealed hierarchies of the effects, actions and states of a QR-code sign-in step, so a when over
 * any of them can be exhaustive. Recognition yields either a process id or a Throwable, and
 * StartQrAuth pairs that id with an SDK Config.
 */
package ru.quasano.kassa.auth.qr

import ru.evtatia.sdk.auth.Config

sealed class AuthQrCodePreparingContract {

    sealed class Effect {

        /**
         * toString returns only the class name, so processId and config stay out of any logged
         * text, while equals and hashCode still use both fields.
         */
        data class StartQrAuth(val processId: String, val config: Config) : Effect() {
            override fun toString(): String = javaClass.name
        }

        object QrAuthSuccess : Effect()

        object ShowQrCodeScanner : Effect()

    }

    sealed class Action {

        data class RecognizeQrCode(val qrCode: String) : Action() {
            override fun toString(): String = javaClass.name
        }

        data class QrCodeRecognizeSuccess(val processId: String) : Action()

        data class QrCodeRecognizeFailed(val failure: Throwable) : Action()

        object QrAuthSuccess : Action()

        object RetryCodeScan : Action()

    }

    sealed class State {

        object Initial : State() {
            override fun toString(): String = javaClass.name
        }

        object QrCodeRecognizing : State() {
            override fun toString(): String = javaClass.name
        }

        object WaitingForQrAuthResult : State() {
            override fun toString(): String = javaClass.name
        }

        /**
         * The failure is kept out of the string form too, but data-class equality still compares
         * it.
         */
        data class QrCodeRecognizeFailed(val failure: Throwable) : State() {
            override fun toString(): String = javaClass.name
        }

        object QrCodeAuthFailed : State() {
            override fun toString(): String = javaClass.name
        }

    }

}
