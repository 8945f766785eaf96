/*
 * Wraps authorization values into named Param entries: each subclass gives a fixed name and, in
 * param, the nested value it carries, such as a SourceType, an AuthorizationAction or a
 * MerchantStatus. The declared types of the constructor arguments limit what each entry can hold,
 * so SuccessAuthorization takes only UserSuccessAuthorization outcomes and FailAuthorization only
 * Fail.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class AuthorizationParam : Param() {

    class ScreenAuthorize(sourceType: SourceType) : AuthorizationParam() {

        override val name: String = "screenAuthorize"
        override val param: SourceType = sourceType
    }

    data class Action(
        val authorizationAction: AuthorizationAction
    ) : AuthorizationParam() {

        override val name: String = "action"
        override val param: AuthorizationAction = authorizationAction
    }

    data class SuccessAuthorization(
        val userSuccessAuthorization: AuthorizationAction.UserSuccessAuthorization
    ) : AuthorizationParam() {

        override val name: String = "userSuccessAuthorization"
        override val param: AuthorizationAction.UserSuccessAuthorization = userSuccessAuthorization
    }

    /**
     * Because Fail compares by name, two FailAuthorization values built from different Fail
     * instances are equal and share a hash code.
     */
    data class FailAuthorization(
        val userFailAuthorization: AuthorizationAction.Fail
    ) : AuthorizationParam() {

        override val name: String = "userFailAuthorization"
        override val param: AuthorizationAction.Fail = userFailAuthorization
    }

    /**
     * Событие экрана страницы мерчанта
     * процесса авторизации
     */
    class MerchantPageStatus(status: MerchantStatus) : AuthorizationParam() {

        override val name: String = "screenMerchantPageStatus"
        override val param: Param = status
    }
}
