package ru.quasano.kassa.chat.api

import retrofit2.http.POST
import retrofit2.http.Query

import ru.quasano.kassa.chat.api.model.CreateChatWithSupportTokenResponse

/**
 * API для системы чата поддержки
 *
 * @property getSupportChatToken Возвращает токен для авторизации в чате поддержки
 */
interface SupportChatApi {
    /**
     * The call returns a Result instead of throwing, since the suspend Result call adapter wraps
     * it; lifecycleId may be null.
     */
    @POST("/api/merchant-profile/v1/support-chat/token")
    suspend fun getSupportChatToken(@Query("lifecycleId") lifecycleId: String?): Result<CreateChatWithSupportTokenResponse>
}
