/*
 * Sends analytics events to Yandex Metrica after deduplicating them by send type: forever events
 * through flags in SharedPreferences, per-session events through an in-memory set. Events that
 * pass deduplication are logged, sent unless running on mock without the override flag, and
 * mirrored to TestReporter. The library is activated in the constructor.
 */
package ru.quasano.kassa.core.metrica

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import java.util.concurrent.CopyOnWriteArraySet

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.SendType

internal const val METRICA_TAG = "YandexMetrica"

internal class YandexMetricaReporter(
    context: Context,
    private val isOnMock: () -> Boolean,
    private val sharedPreferences: SharedPreferences,
) : Reporter {

    /**
     * Per-session dedupe keys; they live only as long as this instance, so a new instance reports
     * SINGLE_SESSION events again.
     */
    private val eventScopeSet = CopyOnWriteArraySet<String>()

    init {
        // The real key is not part of the sources; the library accepts only keys in UUID form.
        val config = YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build()
        YandexMetrica.activate(context.applicationContext, config)
        // The cast throws ClassCastException unless applicationContext is an Application.
        YandexMetrica.enableActivityAutoTracking(context.applicationContext as Application)
    }

    override fun report(event: Event, shouldIgnoreMock: Boolean) {
        // One-time events are remembered in preferences, per-session events in memory
        if (event.sendType == SendType.SINGLE_FOREVER) {
            // The key joins name and parameter text with a dot, e.g. pay and card give pay.card;
            // the flag is saved before the mock check, so an event suppressed on mock is still
            // marked sent.
            val eventName = event.name + (event.params?.valueAsString?.let { ".$it" })

            if (sharedPreferences.getBoolean(eventName, false)) {
                return
            }
            sharedPreferences.edit().putBoolean(eventName, true).apply()
        } else if (event.sendType == SendType.SINGLE_SESSION) {
            // Unlike the forever key this one has no dot.
            val eventName = event.name + event.params?.valueAsString
            if (eventScopeSet.contains(eventName)) {
                return
            }
            eventScopeSet.add(eventName)
        }
        Log.d(METRICA_TAG, "Event = ${event.name}")
        if (!isOnMock() || shouldIgnoreMock) {
            reportEvent(event, shouldIgnoreMock, isOnMock)
        }
        TestReporter.report(event)
    }

    private fun reportEvent(
        event: Event,
        shouldIgnoreMock: Boolean = false,
        isOnMock: () -> Boolean = { false },
    ) {
        // ignoreEvent is true when the event should be sent: not on mock, or the override flag
        // set.
        val ignoreEvent = !(isOnMock() && !shouldIgnoreMock)
        val params = event.params
        if (params == null) {
            Log.d(METRICA_TAG, "Event = ${event.name}. The event will be sent to Y.Metrica = [$ignoreEvent]")
            if (ignoreEvent) {
                YandexMetrica.reportEvent(event.name)
            }
        } else {
            Log.d(
                METRICA_TAG,
                "Event = ${event.name} -> ${params.valueAsString}. The event will be sent to Y.Metrica = [$ignoreEvent]"
            )
            if (ignoreEvent) {
                YandexMetrica.reportEvent(event.name, params.value)
            }
        }
    }
}
