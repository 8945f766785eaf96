// Stand-in for the outside sign-in SDK's ResourceMapper: the text shown for a failure.
package ru.evtatia.sdk.auth.utils

import ru.evtatia.sdk.auth.api.model.Failure

interface ResourceMapper {
    fun map(failure: Failure): CharSequence
}
