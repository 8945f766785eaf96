// Stand-ins for the outside sign-in SDK's analytics events and logger
// (ru.evtatia.sdk.auth.analytics): the stand-in sign-in screen reports its outcome through them.
package ru.evtatia.sdk.auth.analytics

sealed class AnalyticsEvent

object LoginSuccess : AnalyticsEvent()
object EnrollmentSuccess : AnalyticsEvent()
object MigrationSuccess : AnalyticsEvent()
object ProfileChangeEmailSuccess : AnalyticsEvent()
object ProfileSetEmailSuccess : AnalyticsEvent()
object LogoutSuccess : AnalyticsEvent()
object LoginCancel : AnalyticsEvent()

interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
