/*
 * Queries MediaStore for external images, most recently modified first, and returns at most
 * IMAGES_COUNT content URIs paired with their file paths. Rows where either value cannot be read
 * are skipped.
 */
package ru.quasano.kassa.chat.images

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContentResolverCompat
import kotlin.Pair
import kotlin.math.min

private const val IMAGES_COUNT = 10

internal class ChatImagesRepositoryImpl(
    private val contentResolver: ContentResolver
) : ChatImagesRepository {

    override fun getGalleryImages(): List<Pair<Uri, String>> {
        val images = mutableListOf<Pair<Uri, String>>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)
        val cursor = ContentResolverCompat.query(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC",
            null,
        )
        // use closes the cursor on every path; a null cursor yields an empty list.
        cursor?.use {
            // Reads only the first rows, e.g. 25 rows give 10 iterations, 4 rows give 4, and an
            // empty cursor gives none.
            for (i in 0 until min(cursor.count, IMAGES_COUNT)) {
                cursor.moveToPosition(i)
                val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                // A failure while building the URI drops only that row, not the whole load.
                val imageUri = try {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong())
                } catch (t: Throwable) { null }
                if (imageUri != null && imagePath != null) {
                    images.add(imageUri to imagePath)
                }
            }
        }
        return images
    }
}
