// Stand-in for the outside sign-in SDK's UserAccount (ru.evtatia.sdk.auth.api.account.model):
// the signed-in account as the stand-in sign-in screen builds it from the typed login.
package ru.evtatia.sdk.auth.api.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAccount(
    val uid: String,
    val displayName: AccountField,
    val email: AccountField,
    val phone: AccountField
) : Parcelable

/** One field of the account; [title] is null when the account has none. */
@Parcelize
data class AccountField(val title: String?) : Parcelable
