/*
 * Accepts a URI only when its resolved MIME type starts with "image", failing with TypeFailure
 * otherwise, including when no type can be resolved.
 */
package ru.quasano.kassa.chat.utils.validator

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import ru.quasano.kassa.core.arch.model.Response

class UriTypeImageValidator(
    private val context: Context
) : Validator<Uri> {

    override fun isValid(value: Uri): Response<Uri> = validateType(value)

    private fun validateType(uri: Uri): Response<Uri> {
        val mimeType = getMimeType(uri)
        return if (mimeType != null && mimeType.startsWith("image")) {
            Response.Result(uri)
        } else {
            Response.Fail(FileValidationFailure.TypeFailure)
        }
    }

    private fun getMimeType(uri: Uri): String? {
        val mimeType: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }
        return mimeType
    }
}
