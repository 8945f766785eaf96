package ru.quasano.kassa.chat.repository.support

/**
 * Source of the token used to authorise the support chat.
 */
interface SupportRepository {

    /**
     * Получить токен авторизации в поддержку
     */
    suspend fun getSupportChatToken(lifecycleId: String): Result<String>
}
