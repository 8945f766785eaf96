/*
 * Sealed set of failure parameters for the analytics screen, one per error outcome, each tagged
 * with the SourceType passed in by the caller. Unlike most action parameters, every case here
 * carries a nested param, so a failure report names both the error and its source. Each case is a
 * plain class whose only state is that source, fixed at construction, and whose name is a
 * constant.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

/**
 * Adding a case means a new subclass with its own name string and the same sourceType override;
 * any exhaustive `when` over this type must then handle it.
 */
sealed class AnalyticsFailParam : Param() {
    /**
     * For example, ScreenAnalyticsFailIllegalParameters(source) gives name
     * screenAnalyticsFailIllegalParameters and param source.
     */
    class ScreenAnalyticsFailIllegalParameters(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailIllegalParameters"
        /**
         * The property type is inferred as SourceType, which the compiler accepts only because it
         * is a subtype of the param type declared in Param.
         */
        override val param = sourceType
    }

    class ScreenAnalyticsFailIllegalHeaders(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailIllegalHeaders"
        override val param = sourceType
    }

    class ScreenAnalyticsFailPeriodTooEarly(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailPeriodTooEarly"
        override val param = sourceType
    }

    class ScreenAnalyticsFailRequestedDataTooBig(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailRequestedDataTooBig"
        override val param = sourceType
    }

    class ScreenAnalyticsFailSyntaxError(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailSyntaxError"
        override val param = sourceType
    }

    class ScreenAnalyticsFailInvalidToken(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailInvalidToken"
        override val param = sourceType
    }

    class ScreenAnalyticsFailInvalidScope(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailInvalidScope"
        override val param = sourceType
    }

    class ScreenAnalyticsFailUserNotFound(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailUserNotFound"
        override val param = sourceType
    }

    class ScreenAnalyticsFailUnavailableForUser(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailUnavailableForUser"
        override val param = sourceType
    }

    class ScreenAnalyticsFailCounterpartyNotFound(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailCounterpartyNotFound"
        override val param = sourceType
    }

    class ScreenAnalyticsFailUnavailableForCounterparty(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailUnavailableForCounterparty"
        override val param = sourceType
    }

    class ScreenAnalyticsFailTechnicalError(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailTechnicalError"
        override val param = sourceType
    }

    class ScreenAnalyticsFailServiceUnavailable(sourceType: SourceType) : AnalyticsFailParam() {
        override val name = "screenAnalyticsFailServiceUnavailable"
        override val param = sourceType
    }
}
