/*
 * Turns profile-screen data into Android drawables and localized texts through stateless companion
 * functions, each taking a Context. Drawables are loaded with AppCompatResources and wrapped in
 * checkNotNull, so a missing resource throws IllegalStateException instead of returning null. Only
 * getBadge can return null, and only for shop states outside its three mapped cases. Texts come
 * from string resources, some with an id appended.
 */
package ru.quasano.kassa.profile.formatters

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState

internal class ProfileFormatters {

    companion object {

        /**
         * A test shop gets the warning icon, and every other shop gets the brand icon.
         */
        fun getShopIcon(context: Context, shop: ShopItem): Drawable =
            checkNotNull(
                AppCompatResources.getDrawable(
                    context,
                    if (shop.isTestShop) R.drawable.ic_shop_m_warning else R.drawable.ic_shop_m_brand
                )
            )

        /**
         * The when has no else branch, so a new UserRoleType value stops this from compiling until
         * it is mapped.
         */
        fun getUserStatusText(context: Context, userStatus: UserRoleType): CharSequence =
            context.getString(
                when (userStatus) {
                    UserRoleType.OWNER -> R.string.profile_user_status_owner
                    UserRoleType.ADMIN -> R.string.profile_user_status_admin
                    UserRoleType.OPERATOR -> R.string.profile_user_status_operator
                    UserRoleType.DEVELOPER -> R.string.profile_user_status_developer
                    UserRoleType.MANAGER -> R.string.profile_user_status_manager
                    UserRoleType.ACCOUNTANT -> R.string.profile_user_status_accountant
                    UserRoleType.UNKNOWN -> R.string.profile_user_status_unknown
                }
            )

        /**
         * Joins the localized label and the id with one space, so shopId "123" gives the label
         * text, a space, then "123". The id is inserted unchanged, even when empty.
         */
        fun getShopIdText(context: Context, shopId: String): CharSequence {
            return "${context.getString(R.string.item_title_shopId)} $shopId"
        }

        /**
         * Uses the same label, space and id pattern as getShopIdText, with the agent id label.
         */
        fun getAgentIdText(context: Context, agentId: String): CharSequence {
            return "${context.getString(R.string.item_title_agentId)} $agentId"
        }

        fun getCheckedIcon(context: Context): Drawable =
            checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_check_s))

        fun getPaymentIcon(context: Context): Drawable =
            checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_pay))

        /**
         * FROZEN, DISABLED and CLOSED each map to a badge. Any other state yields null, meaning no
         * badge, while a mapped but missing drawable throws.
         */
        fun getBadge(context: Context, shopStatus: ShopState): Drawable? {
            return when (shopStatus) {
                ShopState.FROZEN -> R.drawable.ic_status_blocked_circle_s_action
                ShopState.DISABLED -> R.drawable.ic_status_connect_circle_s_primary
                ShopState.CLOSED -> R.drawable.ic_status_blocked_circle_s_alert
                else -> null
            }?.let { checkNotNull(AppCompatResources.getDrawable(context, it)) }
        }
    }
}
