package ru.quasano.kassa.core.permissions

import android.content.pm.PackageManager

/**
 * Класс-обработчик результатов запроса разрешений
 *
 * @param onGranted действие, вызываемое при успешной выдачи разрешения
 * @param onDenied действие, вызываемое при отклонении запроса разрешений
 */
internal class PermissionHandler(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) {
    /**
     * Метод, обрабатывающий результаты запроса разрешения
     *
     * @param requestCode код запроса разрешений
     * @param grantResults результат запроса разрешений
     */
    fun handleResult(requestCode: Int, grantResults: IntArray) {
        return when (requestCode) {
            // Results for any other request code are dropped without calling either callback.
            PERMISSION_REQUEST_CODE -> {
                // Every entry must be granted, so one refusal among several permissions leads to
                // onDenied.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    onGranted()
                } else {
                    onDenied()
                }
            }
            else -> return
        }
    }
}
