// Stand-in for the outside sign-in SDK's EnrollmentRepository (sign-up of a new account).
package ru.evtatia.sdk.auth.api.enrollment

import ru.evtatia.sdk.auth.api.Result

interface EnrollmentRepository {
    suspend fun enroll(identifier: String): Result<String>
}
