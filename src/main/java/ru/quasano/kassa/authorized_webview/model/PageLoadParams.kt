/*
 * Holds the URL to open in the web view, the query parameters to attach and an optional return
 * URL, and flattens them into a Parcel so they can travel as an Intent extra. writeToParcel and
 * createFromParcel must use the same order: target URL, parameter count, key/value pairs, then
 * return URL.
 */
package ru.quasano.kassa.authorized_webview.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Параметры открываемой в веб-вью страницы.
 * @property targetUrl - страница, которую надо открыть.
 * @property targetUrlParams - параметры, которые надо прикрепить к ссылке.
 * @property returnUrl - урл, на который идет возврат.
 */
data class PageLoadParams(
    val targetUrl: String,
    val targetUrlParams: Map<String, String> = mapOf(),
    val returnUrl: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            writeString(targetUrl)

            // The count comes before the pairs so the reader knows how many to read back; two
            // params give the int 2 followed by four strings, each key then its value.
            writeInt(targetUrlParams.size)
            targetUrlParams.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }

            writeString(returnUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageLoadParams> {
        override fun createFromParcel(parcel: Parcel): PageLoadParams {
            val targetUrl = parcel.readString()!!

            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written; the nullable types
            // match readString, and the cast below treats them as non-null.
            val params = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readString()
                params[key] = value
            }

            val returnUrl = parcel.readString()

            @Suppress("UNCHECKED_CAST")
            return PageLoadParams(
                targetUrl = targetUrl,
                targetUrlParams = params as Map<String, String>,
                returnUrl = returnUrl
            )
        }

        override fun newArray(size: Int): Array<PageLoadParams?> {
            return arrayOfNulls(size)
        }
    }
}
