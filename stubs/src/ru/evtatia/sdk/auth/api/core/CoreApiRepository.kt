// Stand-in for the outside sign-in SDK's CoreApiRepository.
package ru.evtatia.sdk.auth.api.core

import ru.evtatia.sdk.auth.api.Result

interface CoreApiRepository {
    /** An identifier of this installation, the same on every call. */
    fun getInstallationIdentifier(): Result<String>
}
