/*
 * Defines the fixed set of authorization metric values, each a Param subclass whose only content
 * is a constant name string. The login, migration, registration and unknown success outcomes sit
 * in their own sealed group, so other code can restrict a field to success results alone. Only
 * Fail defines its own equality, matching by name, so two separate Fail instances compare equal.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AuthorizationAction : Param() {

    class Entry : AuthorizationAction() {

        override val name: String = "actionAuthorizeEntry"
    }

    class Fail : AuthorizationAction() {

        override val name: String = "userFailAuthorization"

        // Any authorization action with the same name counts as equal
        override fun equals(other: Any?): Boolean {
            // A safe cast turns null or any non-AuthorizationAction into null, so such arguments
            // fall through to false.
            val action = other as? AuthorizationAction
            if (action != null) {
                return action.name == name
            }
            return false
        }

        override fun hashCode(): Int = name.hashCode()
    }

    class LogOut : AuthorizationAction() {

        override val name: String = "actionLogOut"
    }

    /**
     * Grouping lets AuthorizationParam.SuccessAuthorization accept exactly these four outcomes and
     * nothing else.
     */
    sealed class UserSuccessAuthorization : AuthorizationAction() {

        class ResultSuccessAuthorizationLogin : AuthorizationAction.UserSuccessAuthorization() {

            override val name: String = "resultSuccessAuthorizationLogin"
        }

        class ResultSuccessAuthorizationMigration : AuthorizationAction.UserSuccessAuthorization() {

            override val name: String = "resultSuccessAuthorizationMigration"
        }

        class ResultSuccessAuthorizationRegistration : AuthorizationAction.UserSuccessAuthorization() {

            override val name: String = "resultSuccessAuthorizationRegistration"
        }

        class ResultSuccessAuthorizationUnknown : AuthorizationAction.UserSuccessAuthorization() {

            override val name: String = "resultSuccessAuthorizationUnknown"
        }

    }

    class DemoModeOn : AuthorizationAction() {

        override val name: String = "actionDemoModeOn"
    }

    class DemoModeOff : AuthorizationAction() {

        override val name: String = "actionDemoModeOff"
    }
}
