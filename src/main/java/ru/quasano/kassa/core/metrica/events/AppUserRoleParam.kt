/*
 * Lists the app user's roles, including an unknown fallback, as Param values that each carry a
 * fixed event name. The cases are classes created anew rather than objects. Each one therefore
 * overrides equals and hashCode by name, so two instances of the same role compare equal and hash
 * alike. This lets roles be compared, or used as set members or map keys.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * роль пользователя приложения
 */
sealed class AppUserRoleParam : Param() {

    /**
     * владелец
     */
    class AppUserRoleOwner : AppUserRoleParam() {
        override val name: String = "appUserRoleOwner"

        /**
         * The as? cast gives null for any other type, including a different role, and null never
         * equals the non-null name. For example, AppUserRoleOwner() == AppUserRoleAdmin() is
         * false, while two separate AppUserRoleOwner() instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? AppUserRoleOwner)?.name == name
        }

        /**
         * Hashing the name keeps hashCode consistent with equals: equal instances share a name and
         * so share a hash.
         */
        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    /**
     * администратор
     */
    class AppUserRoleAdmin : AppUserRoleParam() {
        override val name: String = "appUserRoleAdmin"
        override fun equals(other: Any?): Boolean {
            return (other as? AppUserRoleAdmin)?.name == name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    /**
     * разработчик
     */
    class AppUserRoleDeveloper : AppUserRoleParam() {
        override val name: String = "appUserRoleDeveloper"
        override fun equals(other: Any?): Boolean {
            return (other as? AppUserRoleDeveloper)?.name == name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    /**
     *operator
     */
    class AppUsersRoleOperator : AppUserRoleParam() {
        override val name: String = "appUsersRoleOperator"
        override fun equals(other: Any?): Boolean {
            return (other as? AppUsersRoleOperator)?.name == name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    /**
     * manager
     */
    class AppUserRoleManager : AppUserRoleParam() {
        override val name: String = "appUserRoleManager"
        override fun equals(other: Any?): Boolean {
            return (other as? AppUserRoleManager)?.name == name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    /**
     * accountant
     */
    class AppUserRoleAccountant : AppUserRoleParam() {
        override val name: String = "appUserRoleAccountant"
        override fun equals(other: Any?): Boolean {
            return (other as? AppUserRoleAccountant)?.name == name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }

    /**
     * This is the fallback role. Like the operator case, its class and string spell AppUsersRole
     * with an s, so matching must use the exact string appUsersRoleUnknown.
     */
    class AppUsersRoleUnknown : AppUserRoleParam() {
        override val name: String = "appUsersRoleUnknown"
        override fun equals(other: Any?): Boolean {
            return (other as? AppUsersRoleUnknown)?.name == name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }
}
