package ru.quasano.kassa.core.auth

import android.content.SharedPreferences

private const val KEY_DISPLAY_NAME = "ru.quasano.kassa.core.auth.DISPLAY_NAME"
private const val KEY_UID = "ru.quasano.kassa.core.auth.UID"

class ApiUserInfoRepository(
    private val sharedPreferences: SharedPreferences
) : UserInfoRepository {

    /**
     * Returns data only when both the uid and the name are stored. If either one is missing, the
     * result is null. Setting null writes null for both keys, which removes them, so reading then
     * returns null.
     */
    override var userInfo: UserInfo?
        get() {
            val uid = sharedPreferences.getString(KEY_UID, null)
            val displayName = sharedPreferences.getString(KEY_DISPLAY_NAME, null)
            return if (uid != null && displayName != null) {
                UserInfo(uid, displayName)
            } else {
                null
            }
        }
        set(value) {
            sharedPreferences.edit()
                    .putString(KEY_UID, value?.uid)
                    .putString(KEY_DISPLAY_NAME, value?.displayName)
                    .apply()
        }

    override fun clearData() {
        userInfo = null
    }
}
