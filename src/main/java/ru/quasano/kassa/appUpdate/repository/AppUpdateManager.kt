package ru.quasano.kassa.appUpdate.repository

/**
 * Хранит флаг показа шторки обновления и удаляет неиспользуемые загруженные APK.
 */
interface AppUpdateManager {

    /**
     * Held in memory only, so it resets to false with each new instance.
     */
    var shouldShowUpdateBottomSheet: Boolean

    fun removeUnusedApks()

}
