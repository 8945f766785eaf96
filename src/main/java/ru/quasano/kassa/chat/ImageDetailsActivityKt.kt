/*
 * Defines the intent extra keys and the download folder, an EvtaTia subfolder of public DCIM, that
 * ImageDetailsActivity reads.
 */
@file:JvmName("ImageDetailsActivityKt")

package ru.quasano.kassa.chat

import android.os.Environment
import java.io.File

const val IMAGE_URL_EXTRA = "ru.quasano.kassa.chat.ImageDetailsActivity.extra.url"
const val FILE_NAME_EXTRA = "ru.quasano.kassa.chat.ImageDetailsActivity.extra.fileName"
val DIR_GALLERY_YOO_MONEY_PATH = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}${File.separator}EvtaTia"
