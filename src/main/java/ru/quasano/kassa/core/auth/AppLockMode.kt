package ru.quasano.kassa.core.auth

/**
 * Режим блокировки приложения.
 *
 * [DEFERRED] Модуль монитора приложения запускает таймер после того, как приложение
 * ушло в фоновый режим. После срабатывания таймера токен удаляется и для получения
 * decrypted token пользователю необходимо ввести код доступа.
 *
 * [IMMEDIATE] Модуль монитора приложения удаляет токен после того, как приложение
 * ушло в фоновый режим. После возобновления работы приложения пользователю необходимо
 * ввести код доступа для получения decrypted token.
 */
enum class AppLockMode(val id: Int) {
    /**
     * The ids are the values used by find(id). Changing one makes a previously saved mode resolve
     * to a different mode or to the default.
     */
    DEFERRED(id = 0),
    IMMEDIATE(id = 1);

    companion object {
        val defaultMode = DEFERRED

        fun find(id: Int): AppLockMode {
            // Unknown stored ids fall back to DEFERRED instead of failing. For example, find(5)
            // returns DEFERRED.
            return values().firstOrNull { it.id == id } ?: defaultMode
        }
    }
}
