/*
 * Implements ImageLoader on top of Picasso, with one Picasso instance per loader that downloads
 * through the given OkHttpClient and stores bitmaps in ChatUtils.bitmapCache via CacheWrapper.
 * Each load call wraps a Picasso RequestCreator in a PicassoRequestBuilder, whose option methods
 * forward to that creator and return the same builder. into(BitmapTarget) wraps the caller's
 * target in a PicassoTarget and holds it in picassoTargets until Picasso reports success or
 * failure. PicassoTarget equality follows the wrapped target, so repeated loads into one
 * BitmapTarget share a single set entry.
 */
package ru.quasano.kassa.core.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Cache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import okhttp3.OkHttpClient
import ru.quasano.kassa.core.utils.chat.ChatUtils
import ru.evtatia.sdk.gui.utils.icon.Bitmaps

class PicassoImageLoader(
        context: Context,
        client: OkHttpClient
) : ImageLoader() {

    /**
     * Loaders made by with(context, client) each get their own Picasso, but all of them write to
     * the same bitmapCache.
     */
    private val picassoInstance = Picasso.Builder(context).
        downloader(OkHttp3Downloader(client)).
        memoryCache(CacheWrapper(ChatUtils.bitmapCache)).
        build()

    // Keeps bitmap targets referenced until their load completes or fails
    private val picassoTargets = mutableSetOf<Target>()

    override fun load(url: String?): RequestBuilder {
        // A null URL marks the request as having no resource, so its bitmap target is never
        // retained.
        return PicassoRequestBuilder(picassoInstance.load(url), url != null)
    }

    override fun load(resourceId: Int): RequestBuilder {
        // A resource id of 0 is treated as no resource, in the same way as a null URL.
        return PicassoRequestBuilder(picassoInstance.load(resourceId), resourceId != 0)
    }

    /**
     * Inner, so into(BitmapTarget) can reach the loader's picassoTargets; each option mutates the
     * one shared RequestCreator.
     */
    inner class PicassoRequestBuilder(
            private val requestCreator: RequestCreator,
            private val hasResource: Boolean
    ) : RequestBuilder {

        override fun placeholder(placeholderImageRes: Int): RequestBuilder {
            requestCreator.placeholder(placeholderImageRes)
            return this
        }

        override fun placeholder(placeholder: Drawable): RequestBuilder {
            requestCreator.placeholder(placeholder)
            return this
        }

        override fun error(errorImageRes: Int): RequestBuilder {
            requestCreator.error(errorImageRes)
            return this
        }

        override fun error(errorDrawable: Drawable): RequestBuilder {
            requestCreator.error(errorDrawable)
            return this
        }

        override fun cropToCircle(): RequestBuilder {
            requestCreator.transform(CircleImageTransformation())
            return this
        }

        override fun resize(targetWidth: Int, targetHeight: Int): RequestBuilder {
            requestCreator.resize(targetWidth, targetHeight)
            return this
        }

        override fun onlyScaleDown(): RequestBuilder {
            requestCreator.onlyScaleDown()
            return this
        }

        override fun into(target: ImageView) {
            requestCreator.into(target)
        }

        override fun into(target: ImageView, callback: Callback) {
            // Only success is forwarded, since EmptyCallback leaves onError as a no-op and the
            // caller never learns of failures.
            requestCreator.into(target, object : com.squareup.picasso.Callback.EmptyCallback() {

                override fun onSuccess() {
                    callback.onSuccess()
                }
            })
        }

        override fun into(target: BitmapTarget) {
            val picassoTarget = PicassoTarget(target)
            // If an equal wrapper is already held, add returns false, so the old wrapper is
            // swapped for the new one. For example, loading twice into target T stores wrapper A,
            // then replaces A with B. A late callback on A still removes B, because A equals B.
            if (hasResource && !picassoTargets.add(picassoTarget)) {
                picassoTargets.remove(picassoTarget)
                picassoTargets.add(picassoTarget)
            }

            requestCreator.into(picassoTarget)
        }

        override fun centerCrop(): RequestBuilder {
            requestCreator.centerCrop()
            return this
        }

        override fun fit(): RequestBuilder {
            requestCreator.fit()
            return this
        }

        override fun centerInside(): RequestBuilder {
            requestCreator.centerInside()
            return this
        }
    }

    /**
     * Adapts a BitmapTarget to Picasso's Target and releases its own set entry when loading
     * finishes.
     */
    private inner class PicassoTarget(private val target: BitmapTarget) : Target {

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Removed before delegating, so the entry is released even if the caller's handler
            // throws.
            picassoTargets.remove(this)
            target.onBitmapLoaded(bitmap)
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            picassoTargets.remove(this)
            target.onBitmapFailed(e, errorDrawable)
        }

        /**
         * Picasso's placeholder drawable is dropped because BitmapTarget.onPrepareLoad takes no
         * argument.
         */
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            target.onPrepareLoad()
        }

        /**
         * Hash and equality delegate to the wrapped target, so the set holds at most one wrapper
         * per BitmapTarget.
         */
        override fun hashCode(): Int {
            return target.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PicassoTarget) return false
            return target == other.target
        }
    }

    private class CircleImageTransformation : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            // Recycles the input after cropping, as Picasso's Transformation contract requires
            // when a new bitmap is returned.
            return Bitmaps.cropToCircle(source).also { source.recycle() }
        }

        override fun key(): String {
            // This constant feeds Picasso's cache key, so every circle-cropped result of the same
            // request maps to one cache entry.
            return "circleImageTransformation"
        }
    }

    /**
     * Exposes the app's String-to-Bitmap cache through Picasso's Cache interface by forwarding
     * each call.
     */
    private class CacheWrapper(private val cache: ru.quasano.kassa.core.utils.cache.Cache<String, Bitmap>): Cache {

        override fun clear() {
            cache.clear()
        }

        override fun size(): Int {
            return cache.size()
        }

        override fun get(key: String): Bitmap? {
            return cache[key]
        }

        override fun set(key: String, bitmap: Bitmap) {
            cache[key] = bitmap
        }

        override fun clearKeyUri(keyPrefix: String) {
            // Prefix-based clearing is not forwarded, so any Picasso call that clears by key
            // prefix fails with this exception.
            throw UnsupportedOperationException("clearKeyUri is not supported")
        }

        override fun maxSize(): Int {
            return cache.maxSize()
        }
    }

}
