/*
 * Describes the user by role or by shop count, with each variant exposing its privately held value
 * only as param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class UserParam : Param() {
    data class AppUserRole(private val appUserRoleParam: AppUserRoleParam) :
        UserParam() {
        override val name = "appUserRole"
        override val param = appUserRoleParam
    }
    /**
     * Equality relies on UserShopParam subclasses comparing by name.
     */
    data class UserShops(private val userShopsParam: UserShopParam) :
        UserParam() {
        override val name = "userShops"
        override val param = userShopsParam
    }
}
