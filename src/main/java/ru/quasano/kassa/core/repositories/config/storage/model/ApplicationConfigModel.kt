/*
 * Wraps one non-null ApplicationConfig as the outer stored model.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

data class ApplicationConfigModel(
    val applicationConfig: ApplicationConfig
)
