/*
 * Converts a possibly null SDK account into UserInfo, titled by display name, else email, else
 * phone, and null when none of these exists.
 */
package ru.quasano.kassa.core.auth

import ru.evtatia.sdk.auth.api.account.model.UserAccount

internal fun UserAccount?.toUserInfo(): UserInfo? = this?.let { account ->
    val title = account.displayName.title ?: account.email.title ?: account.phone.title ?: return null
    UserInfo(uid = account.uid, displayName = title)
}
