package ru.quasano.kassa.appUpdate.repository

/**
 * VersionItem содержит данные по версии приложения
 * @property version версия приложения
 * @property description список изменений
 * @property minAndroidSupportVersion минимальная версия поддерживаемой ОС
 * @property minAndroidApiSupportVersion минимальное API версии поддерживаемой ОС
 */
data class VersionItem(
    val version: String,
    val description: String,
    val minAndroidSupportVersion: String?,
    val minAndroidApiSupportVersion: Int?,
    val universal: ApkItem?
)
