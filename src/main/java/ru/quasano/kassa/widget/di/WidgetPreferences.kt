/*
 * Qualifier that marks the widget's own SharedPreferences binding; it is kept at runtime and can
 * annotate fields, parameters, provider functions and property accessors.
 */
package ru.quasano.kassa.widget.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class WidgetPreferences
