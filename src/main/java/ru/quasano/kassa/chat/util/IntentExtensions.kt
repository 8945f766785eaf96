/*
 * Collects the URIs, or the resolved file paths, carried by an Intent. The intent data comes
 * first, then each clipData item in order, and repeated entries are dropped.
 */
package ru.quasano.kassa.chat.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.quasano.kassa.chat.utils.getFile

/**
 * Returns a list of real file paths for the intent data.
 */
fun Intent.filePaths(context: Context): List<String> =
    mutableListOf<String>().apply {
        addFilePath(context, data)
        clipData?.let {
            repeat(it.itemCount) { index ->
                it.getItemAt(index)?.let { item ->
                    addFilePath(context, item.uri)
                }
            }
        }
    }

private fun MutableList<String>.addFilePath(
    context: Context,
    uri: Uri?,
) {
    // Paths are resolved through getFile. A null, blank or already listed path is skipped, so each
    // file appears once.
    val path = context.getFile(uri)?.path
    if (!path.isNullOrBlank() && !contains(path)) {
        add(path)
    }
}

fun Intent.getUris(): List<Uri> =
    mutableListOf<Uri>().apply {
        // The data URI is added without a check; later clip items equal to it are dropped by the
        // contains test below.
        data?.let {
            add(it)
        }
        clipData?.let {
            repeat(it.itemCount) { index ->
                it.getItemAt(index)?.let { item ->
                    item.uri?.takeIf { uri ->
                        !contains(uri)
                    }?.let { uri ->
                        add(uri)
                    }
                }
            }
        }
    }.toList()
