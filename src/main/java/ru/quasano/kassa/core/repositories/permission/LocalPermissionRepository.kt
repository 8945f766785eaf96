/*
 * Persists one Boolean in SharedPreferences: whether the app should stop asking for the contacts
 * permission. Reads default to false when the key is absent. Clearing user data resets the flag to
 * false through the same setter.
 */
package ru.quasano.kassa.core.repositories.permission

import android.content.SharedPreferences
import androidx.core.content.edit

import ru.quasano.kassa.core.repositories.base.UserDataRepository

private const val KEY_SHOULD_NEVER_ASK_AGAIN_ABOUT_PERMISSION =
    "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.repository.KEY_SHOULD_NEVER_ASK_AGAIN_ABOUT_PERMISSION"

class LocalPermissionRepository(private val sharedPreferences: SharedPreferences) :
    PermissionRepository,
    UserDataRepository {

    override fun clearData() {
        shouldNeverAskAgainContactsPermission = false
    }

    override var shouldNeverAskAgainContactsPermission: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOULD_NEVER_ASK_AGAIN_ABOUT_PERMISSION, false)
        set(value) = sharedPreferences.edit(commit = true) {
            putBoolean(KEY_SHOULD_NEVER_ASK_AGAIN_ABOUT_PERMISSION, value)
        }
}
