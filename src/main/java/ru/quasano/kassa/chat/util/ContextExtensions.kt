/*
 * Fetches the system DownloadManager through a cast.
 */
package ru.quasano.kassa.chat.util

import android.app.DownloadManager
import android.content.Context

fun Context.getDownloadManager(): DownloadManager =
    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
