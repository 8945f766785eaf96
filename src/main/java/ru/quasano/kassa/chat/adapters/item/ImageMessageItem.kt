/*
 * Shared base for image chat messages: binding shows a loading spinner, and subclasses then call
 * showImage with a path to load a fitted, center-cropped picture into the holder's image view.
 */
package ru.quasano.kassa.chat.adapters.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.core.utils.images.ImageLoader
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

internal abstract class ImageMessageItem(chatMessage: ChatMessage) : MessageItem(chatMessage) {

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)
        (holder as? ViewHolder)?.progressLoading?.show()
    }

    /**
     * Only onSuccess hides the spinner shown during binding; no other callback is given, so a load
     * that does not succeed leaves it visible.
     */
    protected fun showImage(viewHolder: ViewHolder, path: String?) {
        val context = viewHolder.itemView.context
        ImageLoader.with(context)
            .load(path)
            .fit()
            .centerCrop()
            .into(viewHolder.image, object : ImageLoader.Callback {
                override fun onSuccess() {
                    viewHolder.progressLoading.hide()
                }
            })
    }

    internal abstract class ViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutResId: Int) : MessageItem.ViewHolder(inflater, parent, layoutResId) {

        /**
         * Every layout passed as layoutResId must contain both ids, or construction fails when a
         * null lands in these non-null fields.
         */
        val image: ImageView = itemView.findViewById(R.id.image)
        val progressLoading: View = itemView.findViewById(R.id.progress_loading)
    }
}
