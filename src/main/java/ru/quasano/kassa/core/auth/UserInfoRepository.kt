/*
 * A user-data repository that also stores the signed-in account's UserInfo.
 */
package ru.quasano.kassa.core.auth

import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface UserInfoRepository : UserDataRepository {
    var userInfo: UserInfo?
}
