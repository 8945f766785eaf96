/*
 * Defines a loader-agnostic image loading API: load returns a fluent RequestBuilder whose options
 * each return the builder, and one of the into calls ends the chain by delivering the image to an
 * ImageView or a BitmapTarget. The companion hands out a shared PicassoImageLoader built lazily
 * from ChatUtils.httpClient, or a fresh, uncached one for a caller-supplied OkHttpClient.
 */
package ru.quasano.kassa.core.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import okhttp3.OkHttpClient
import ru.quasano.kassa.core.utils.chat.ChatUtils

abstract class ImageLoader {

    abstract fun load(url: String?): RequestBuilder
    abstract fun load(resourceId: Int): RequestBuilder

    interface RequestBuilder {
        fun placeholder(placeholderImageRes: Int): RequestBuilder
        fun placeholder(placeholder: Drawable): RequestBuilder
        fun error(errorImageRes: Int): RequestBuilder
        fun error(errorDrawable: Drawable): RequestBuilder
        fun cropToCircle(): RequestBuilder
        fun resize(targetWidth: Int, targetHeight: Int): RequestBuilder
        fun onlyScaleDown(): RequestBuilder
        fun centerCrop(): RequestBuilder
        fun fit(): RequestBuilder
        fun centerInside(): RequestBuilder
        fun into(target: ImageView)
        fun into(target: ImageView, callback: Callback)
        fun into(target: BitmapTarget)
    }

    interface Callback {
        fun onSuccess()
    }

    interface BitmapTarget {
        fun onBitmapLoaded(bitmap: Bitmap)
        /**
         * Defaults to a no-op, so implementers only need onBitmapLoaded.
         */
        fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {}
        fun onPrepareLoad() {}
    }

    companion object {

        /**
         * Set once by the first with(context) call, so every later caller gets the loader built
         * from that first context.
         */
        private var imageLoader: ImageLoader? = null

        @JvmStatic
        fun with(context: Context): ImageLoader {
            // Reads without the lock first so calls after creation skip synchronization.
            return imageLoader ?: run {
                synchronized(this) {
                    // Re-checks under the lock so a thread that waited on the lock does not build
                    // a second shared instance.
                    imageLoader ?: PicassoImageLoader(context, ChatUtils.httpClient)
                            .also { imageLoader = it }
                }
            }
        }

        /**
         * Neither reads nor updates the shared instance, so each call yields a new loader.
         */
        @JvmStatic
        fun with(context: Context, okHttpClient: OkHttpClient): ImageLoader {
            return PicassoImageLoader(context, okHttpClient)
        }
    }
}
