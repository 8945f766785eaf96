/*
 * Sends one file as a multipart part to "files" under the base URL.
 */
package ru.quasano.kassa.chat.net

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.quasano.kassa.chat.model.Attachment

/**
 * Upload of a chat attachment; the answer describes the stored file.
 */
internal interface ChatFilesApi {

    /**
     * The answer is parsed into an Attachment with the Gson of whoever builds this API.
     */
    @Multipart
    @POST("files")
    fun sendFile(@Part file: MultipartBody.Part): Call<Attachment>
}
