/*
 * SharedPreferences keys for the lock mode and both encrypted token copies, plus the repository's
 * log tag.
 */
package ru.quasano.kassa.core.auth

internal const val KEY_APP_LOCK_MODE_ID = "appLockModeId"
internal const val KEY_ENCRYPTED_TOKEN = "accessCodeEncryptedToken"
internal const val KEY_SALT = "salt"
internal const val KEY_IV = "iv"
internal const val KEY_BIOMETRY_ENCRYPTED_TOKEN = "biometryEncryptedToken"

internal const val REPOSITORY_TAG = "YooAuthRepository"
