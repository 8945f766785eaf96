/*
 * Declares a dependency-injection qualifier that separates the HTTP client meant for authorized
 * requests from other client bindings.
 */
package ru.quasano.kassa.core.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Аннотация для HTTP-клиента с авторизацией
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class AuthorizedHttpClient
