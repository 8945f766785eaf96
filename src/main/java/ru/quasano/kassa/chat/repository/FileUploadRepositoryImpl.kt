/*
 * Uploads local attachment files as multipart requests and lets callers cancel them. send runs the
 * upload in an async child coroutine that builds the file part, creates the Retrofit call and
 * suspends on its enqueue callback until a Success, Fail or Cancel result arrives. The Call is
 * kept in callStorage and the Deferred in deferredStorage, both keyed by the attachment entity.
 * cancel, cancelAll and destroy reach uploads through these maps, and send removes both entries
 * once it has its result.
 */
package ru.quasano.kassa.chat.repository

import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity
import ru.quasano.kassa.chat.model.Attachment
import ru.quasano.kassa.chat.model.ChatFileServiceResponse
import ru.quasano.kassa.chat.net.ChatFilesApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * РЕП - хранилище файлов
 * @param chatFileService [ChatFilesApi] - загрузчик файлов
 */
internal class FileUploadRepositoryImpl(private val chatFileService: ChatFilesApi) :
    FileUploadRepository {

    private val deferredStorage = mutableMapOf<LocalAttachmentEntity, Deferred<ChatFileServiceResponse>>()
    private val callStorage = mutableMapOf<LocalAttachmentEntity, Call<Attachment>>()

    /**
     * Fail and Cancel results are returned like Success; the apply block only drops this upload's
     * map entries.
     */
    override suspend fun send(localAttachment: LocalAttachmentEntity): ChatFileServiceResponse {
        return sendFileAsync(localAttachment).also {
            deferredStorage[localAttachment] = it
        }.await().apply {
            deferredStorage.remove(localAttachment)
            callStorage.remove(localAttachment)
        }
    }

    /**
     * Returns Cancel only if a Call was still stored; if the upload already ended, the result is
     * null. The cancelled call's callback then sees isCanceled and resumes send with Cancel.
     */
    override suspend fun cancel(localAttachment: LocalAttachmentEntity): ChatFileServiceResponse? {
        deferredStorage.remove(localAttachment)?.also {
            it.cancel()
        }
        return callStorage.remove(localAttachment)?.let {
            it.cancel()
            ChatFileServiceResponse.Cancel(localAttachment)
        }
    }

    override fun cancelAll() {
        // This only cancels: the entries stay in both maps until send or cancel removes them or
        // destroy clears them.
        deferredStorage.values.map { it.cancel() }
        callStorage.values.map { it.cancel() }
    }

    /**
     * Deferred values are dropped without being cancelled; only the calls are cancelled before
     * both maps are emptied.
     */
    override fun destroy() {
        deferredStorage.clear()
        callStorage.values.map { it.cancel() }
        callStorage.clear()
    }

    /** Отправить файл в асинхронном режиме. */
    private suspend fun sendFileAsync(localAttachment: LocalAttachmentEntity) = coroutineScope {
        async {
            if (this.isActive.not()) {
                this@async.cancel()
            }

            val filePart = prepareImage(localAttachment)
            val call = chatFileService.sendFile(filePart)
                .also { callStorage[localAttachment] = it }
            sendFile(call, localAttachment)
        }
    }

    /** Отправить файл. */
    private suspend fun sendFile(
        call: Call<Attachment>,
        localAttachment: LocalAttachmentEntity
    ): ChatFileServiceResponse = suspendCoroutine { continuation ->
        call.enqueue(object : Callback<Attachment> {
            override fun onFailure(call: Call<Attachment>, t: Throwable) {
                // A cancelled call reports Cancel; every other transport error becomes Fail with a
                // fixed IllegalStateException, and the original throwable is not passed on.
                if (call.isCanceled) {
                    continuation.resume(ChatFileServiceResponse.Cancel(localAttachment))
                } else {
                    continuation.resume(
                        ChatFileServiceResponse.Fail(
                            localAttachment,
                            IllegalStateException("Cancel send file")
                        )
                    )
                }
            }

            override fun onResponse(call: Call<Attachment>, response: Response<Attachment>) {
                // A reply can still arrive after cancel; it is reported as Cancel and its body is
                // ignored.
                if (call.isCanceled) {
                    continuation.resume(ChatFileServiceResponse.Cancel(localAttachment))
                    return
                }

                try {
                    val attachments = response.body()
                    // Success needs both a 2xx status and a non-null parsed body; anything else is
                    // Fail.
                    if (response.isSuccessful && attachments != null) {
                        continuation.resume(
                            ChatFileServiceResponse.Success(
                                attachments,
                                localAttachment
                            )
                        )
                    } else {
                        continuation.resume(
                            ChatFileServiceResponse.Fail(
                                localAttachment,
                                IllegalStateException("Incorrect response")
                            )
                        )
                    }
                } catch (e: Exception) {
                    continuation.resume(ChatFileServiceResponse.Fail(localAttachment, e))
                }
            }
        })
    }

    private fun prepareImage(localAttachment: LocalAttachmentEntity): MultipartBody.Part {
        val image = File(localAttachment.path)
        val requestBody = image.asRequestBody("image/*".toMediaTypeOrNull())

        return MultipartBody.Part.createFormData(
            "file",
            localAttachment.name,
            requestBody
        )
    }

    internal companion object {
        const val TAG = "ChatFileServiceImpl"
    }
}
