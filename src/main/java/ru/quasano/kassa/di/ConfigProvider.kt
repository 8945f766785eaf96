/*
 * Builds an auth SDK Config for a given process type.
 */
package ru.quasano.kassa.di

import ru.evtatia.sdk.auth.Config

interface ConfigProvider {

    fun getConfig(type: Config.ProcessType): Config
}
