package ru.quasano.kassa.core.permissions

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
                // 0 is the value of PackageManager.PERMISSION_GRANTED, and every entry must equal
                // it, so one refusal among several permissions leads to onDenied.
                if (grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
                    onGranted()
                } else {
                    onDenied()
                }
            }
            else -> return
        }
    }
}
