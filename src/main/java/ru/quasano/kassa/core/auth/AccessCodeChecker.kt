package ru.quasano.kassa.core.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import ru.quasano.kassa.core.DefaultActivityLifecycleCallbacks
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen

/**
 * Обработчик проверки активити кода доступа.
 *
 * При старте активити, если приложение заблокировано, открывает экран
 * ввода кода доступа для получения расшифрованного токена.
 *
 * @param authRepository Репозиторий для хранения информации о токенах
 * @param accessCodeIntent Intent для открытия экрана кода доступа
 */
class AccessCodeChecker(
        private val authRepository: AuthRepository,
        private val accessCodeIntent: (Context) -> Intent
) : DefaultActivityLifecycleCallbacks {

    /**
     * Blocks the access code screen from opening twice while one start/stop cycle is in progress.
     * It is reset on every activity stop.
     */
    private var waitingForUnlock = false

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // An unauthorized user has no token to unlock, so no access code is ever requested.
        if (authRepository.isNotAuthorized) return
        // Screens marked NotRequiringAccessCodeScreen, which includes the access code screen
        // itself, are skipped. Otherwise starting that screen would try to open it again.
        if (authRepository.isAppLocked && !waitingForUnlock && activity !is NotRequiringAccessCodeScreen) {
            waitingForUnlock = true
            Log.d(AccessCodeChecker::class.simpleName, "Opening access code screen to get decrypted token")
            activity.startActivity(
                    accessCodeIntent(activity)
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        // Any stopped activity clears the flag. When the app returns from the background, or the
        // access code screen closes, the check can run again.
        waitingForUnlock = false
    }
}
