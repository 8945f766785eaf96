/*
 * Resolves an Android Uri to a local filesystem path or File. getPath handles document URIs,
 * content-scheme URIs and file-scheme URIs. Document URIs are routed by provider authority to an
 * external-storage, downloads or media handler. These handlers either build a path from the
 * document id or query the content resolver for a display name or the legacy data column. Query
 * failures are logged at debug level and become null instead of being thrown.
 */
@file:JvmName("FileUtils")

package ru.quasano.kassa.chat.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.ContentResolverCompat
import java.io.File

private const val TAG = "FileUtils"
const val ANDROID_EXTERNALSTORAGE = "com.android.externalstorage.documents"
const val ANDROID_PROVIDERS_DOWNLOAD = "com.android.providers.downloads.documents"
const val ANDROID_PROVIDERS_MEDIA = "com.android.providers.media.documents"
const val ANDROID_PROVIDERS_PHOTOS = "com.google.android.apps.photos.content"
const val PUBLIC_DOWNLOAD_URI = "content://downloads/public_downloads"
const val PUBLIC_MY_DOWNLOAD_URI = "content://downloads/my_downloads"
/**
 * Only the display name column is requested, so getFilePath can return a file name but never a
 * full path.
 */
private val projection =
    arrayOf(OpenableColumns.DISPLAY_NAME)

/**
 * Only the http and https prefixes are checked, so a plain path or any other scheme counts as
 * local.
 */
val String.isLocal: Boolean
    get() = !(startsWith("http://") || startsWith("https://"))

val Uri.isExternalStorageDocument: Boolean
    get() = ANDROID_EXTERNALSTORAGE == authority

val Uri.isDownloadsDocument: Boolean
    get() = ANDROID_PROVIDERS_DOWNLOAD == authority

val Uri.isMediaDocument: Boolean
    get() = ANDROID_PROVIDERS_MEDIA == authority

val Uri.isGooglePhotosUri: Boolean
    get() = ANDROID_PROVIDERS_PHOTOS == authority

/**
 * The return inside the inline use block exits the whole function. The result is null when the
 * query yields no cursor, the cursor has no rows, or anything throws.
 */
fun Uri.getFilePath(context: Context): String? =
    try {
        ContentResolverCompat
            .query(context.contentResolver, this, projection, null, null, null, null)
            ?.use {
                return if (it.moveToFirst()) {
                    val index = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    it.getString(index)
                } else null
            }
    } catch (throwable: Throwable) {
        Log.d(TAG, throwable.localizedMessage)
        null
    }

/**
 * Reads the legacy DATA column of the first matching row. A null uri gives null without any query.
 */
fun getDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?,
): String? {
    return uri?.let {
        val column = MediaStore.MediaColumns.DATA
        try {
            ContentResolverCompat.query(
                context.contentResolver, it, arrayOf(column), selection, selectionArgs, null, null
            )
                ?.use { cursor ->
                    return if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndexOrThrow(column))
                    } else null
                }
        } catch (throwable: Throwable) {
            Log.d(TAG, throwable.localizedMessage)
            null
        }
    }
}

fun Context.getPath(uri: Uri): String? {
    return when {
        // Document URIs are checked first because they also carry the content scheme and would
        // otherwise fall into the generic branch below.
        DocumentsContract.isDocumentUri(this, uri) -> this.processDocumentUri(uri)
        ContentResolver.SCHEME_CONTENT.equals(uri.scheme, true) ->
            if (uri.isGooglePhotosUri) uri.lastPathSegment
            else getDataColumn(this, uri, null, null)
        ContentResolver.SCHEME_FILE.equals(uri.scheme, true) -> uri.path
        else -> null
    }
}

/**
 * Drops http and https paths, so a File is only built for paths treated as local.
 */
fun Context.getFile(uri: Uri?) = uri?.let { getPath(it) }?.takeIf { it.isLocal }?.let { File(it) }

private fun Context.processDocumentUri(uri: Uri) =
    when {
        uri.isExternalStorageDocument -> processUriFromExternalStorage(uri)
        uri.isDownloadsDocument -> this.processUriFromDownloads(uri)
        uri.isMediaDocument -> this.processUriFromMedia(uri)
        else -> null
    }

private fun processUriFromExternalStorage(uri: Uri): String? {
    val id = DocumentsContract.getDocumentId(uri)
    val split = id.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    // For example, id "primary:DCIM/a.jpg" becomes the external storage directory plus
    // "/DCIM/a.jpg", and a bare "primary" gives null. A volume id such as "1234-5678:x/y" becomes
    // "storage/1234-5678/x/y".
    return if ("primary".equals(split[0], true)) {
        if (split.size > 1) Environment.getExternalStorageDirectory()
            .toString() + File.separator + split[1] else null
    } else {
        "storage" + File.separator + id.replace(":", "/")
    }
}

private fun Context.processUriFromDownloads(uri: Uri): String? {
    // The display name is accepted only if the file exists and its canonical path lies inside
    // Download, so a name like "../x" is rejected.
    uri.getFilePath(this)?.let {
        val path = Environment.getExternalStorageDirectory().toString() +
                "/Download/" + it
        val downloadDir = File(Environment.getExternalStorageDirectory(), "Download")
        if (!File(path).exists() || !path.isInside(downloadDir)) null else path
    }?.let { return it }

    // The fallbacks run in order: raw id, public Downloads plus display name, media lookup,
    // download provider URIs, then the data column of the uri itself. The first non-null result
    // wins.
    val id = DocumentsContract.getDocumentId(uri)
    // For RAW type downloads
    return getRawFile(id) ?: getAbsoluteFilePath(uri) ?: processUriFromMedia(uri)
    ?: getPathFromDownloads(uri, id) ?: if (ContentResolver.SCHEME_CONTENT.equals(
            uri.scheme,
            true
        )
    ) getDataColumn(this, uri, null, null) else null
}

private fun Context.processUriFromMedia(uri: Uri): String? {
    val id = DocumentsContract.getDocumentId(uri)
    val split = id.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    // The id prefix picks the media collection. Any other prefix leaves contentUri null, so
    // getDataColumn returns null.
    val contentUri = when (split[0]) {
        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> null
    }
    // For example, "image:42" queries the Images collection with _id = 42. An id with no second
    // part gives null.
    return split.getOrNull(1)?.let { getDataColumn(this, contentUri, "_id=?", arrayOf(it)) }
}

private fun getRawFile(id: String?): String? {
    // For example, "raw:/sdcard/Download/a.pdf" yields "/sdcard/Download/a.pdf" only if that file
    // exists.
    return if (id?.isNotEmpty() == true && id.startsWith("raw:")) {
        val path = id.replaceFirst("raw:", "")
        if (File(path).exists()) path else null
    } else null
}

private fun Context.getAbsoluteFilePath(uri: Uri): String? =
    uri.getFilePath(this)?.let {
        Uri.withAppendedPath(
            Uri.parse(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath
            ), it
        ).toString()
    }?.let {
        val downloadDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // The candidate is kept only if it exists and resolves inside the public Downloads
        // directory.
        if (File(it).exists() && it.isInside(downloadDir)) it else null
    }

private fun String.isInside(baseDir: File): Boolean =
    runCatching {
        val base = baseDir.canonicalPath
        // canonicalPath resolves ".." and symlinks. Appending the separator stops a sibling such
        // as "Download2" from matching and excludes the base itself. Any exception yields false.
        File(this).canonicalPath.startsWith(base + File.separator)
    }.getOrDefault(false)

private fun Context.getPathFromDownloads(uri: Uri, id: String?): String? {
    id ?: return null
    val contentUris = arrayOf(PUBLIC_DOWNLOAD_URI, PUBLIC_MY_DOWNLOAD_URI)
    var path: String? = null
    // Prefixes are tried in order; the first result found is returned
    for (contentUriPrefix in contentUris) {
        path = path ?: try {
            val contentUri = ContentUris.withAppendedId(
                Uri.parse(contentUriPrefix), id.toLong()
            )
            // The inner catch keeps query errors away from the NumberFormatException branch, so
            // only a non-numeric id leads to the raw-path fallback.
            try {
                getDataColumn(this, contentUri, null, null)
            } catch (throwable: Throwable) {
                Log.d(TAG, throwable.localizedMessage)
                null
            }
        } catch (e: NumberFormatException) {
            // The id is not a number: take the raw path from the uri itself
            uri.path?.replaceFirst("^/document/raw:".toRegex(), "")
                ?.replaceFirst("^raw:".toRegex(), "")
        }
    }
    return path
}
