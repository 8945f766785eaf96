package ru.quasano.kassa.chat.repository

import retrofit2.Call
import ru.quasano.kassa.chat.RxField
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter
import ru.quasano.kassa.chat.method.HistoryMessagesRequest
import ru.quasano.kassa.chat.method.SuccessHistoryMessagesResponse
import ru.quasano.kassa.chat.method.toQueryMap
import ru.quasano.kassa.chat.net.ChatApi
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.mockConfig.MockConfig

/**
 * Loads chat history through ChatApi with a blocking Retrofit call and turns every outcome into a
 * Response, so callers get a Fail value instead of an exception.
 */
internal class ChatRepositoryImpl(
    private val chatApi: ChatApi,
    private val adapter: ChatOffsetDateTimeAdapter,
) : ChatRepository {

    /**
     * Starts at 0; nothing in this class changes it.
     */
    override val messagesCount: RxField<Int> = RxField(0)

    override fun loadHistory(request: HistoryMessagesRequest): Response<SuccessHistoryMessagesResponse> {
        // With mocks enabled, no request is made and a result with an empty message list and a
        // null second field is returned at once.
        if (MockConfig.useMocks) {
            return Response.Result(SuccessHistoryMessagesResponse(emptyList(), null))
        }
        val apiCall: Call<SuccessHistoryMessagesResponse> = chatApi.messageHistory(request.toQueryMap(adapter))
        return try {
            // execute() blocks the calling thread until the reply arrives; any error it throws
            // ends in the catch below.
            val rawResponse = apiCall.execute()
            if (rawResponse.isSuccessful) {
                val httpResponse = rawResponse.body()
                // A 2xx reply with no body is treated like an HTTP error, and both give the same
                // Unknown failure.
                if (httpResponse != null) {
                    Response.Result(httpResponse)
                } else {
                    Response.Fail(Failure.TechnicalFailure.Unknown())
                }
            } else {
                Response.Fail(Failure.TechnicalFailure.Unknown())
            }
        } catch (throwable: Throwable) {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
