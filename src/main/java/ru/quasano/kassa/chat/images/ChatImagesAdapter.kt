/*
 * Shows the image picker as square cells of itemSize pixels: selectable image files plus camera
 * and gallery tiles, each reporting taps through selectItem. getItemViewType turns the item kind
 * into a ChatImageItemType ordinal, and onCreateViewHolder maps that number back to build either
 * an inflated image cell or a plain icon ImageView. onBindViewHolder then binds only when the
 * holder kind matches the item kind. The comparator keys an image on uri and filePath, so a change
 * in selection updates the existing cell rather than replacing it.
 */
package ru.quasano.kassa.chat.images

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.core.utils.images.ImageLoader
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.utils.extensions.tint

/**
 * itemSize is used as both width and height of every cell and as the target size of each loaded
 * image.
 */
@Suppress("MagicNumber")
internal class ChatImagesAdapter(
    private val itemSize: Int,
    val selectItem: (ChatImageItem) -> Unit
) : ListAdapter<ChatImageItem, ChatImagesAdapter.ViewHolder>(COMPARATOR) {

    companion object {

        /**
         * Built once on first use and shared by all adapter instances.
         */
        private val COMPARATOR by lazy {
            object : DiffUtil.ItemCallback<ChatImageItem>() {

                override fun areItemsTheSame(
                    oldItem: ChatImageItem,
                    newItem: ChatImageItem
                ): Boolean {
                    // isSelected is left out here, so toggling selection counts as the same item.
                    // Camera matches only camera and gallery only gallery, and mixed kinds are
                    // never the same.
                    return if (oldItem is ChatImageItem.ImageItem && newItem is ChatImageItem.ImageItem) {
                        (oldItem.uri == newItem.uri &&
                                oldItem.filePath == newItem.filePath
                                )
                    } else {
                        oldItem is ChatImageItem.CameraItem && newItem is ChatImageItem.CameraItem ||
                                oldItem is ChatImageItem.GalleryItem && newItem is ChatImageItem.GalleryItem
                    }
                }

                override fun areContentsTheSame(
                    oldItem: ChatImageItem,
                    newItem: ChatImageItem
                ): Boolean {
                    // Adds isSelected; for example, the same uri and path going from unselected to
                    // selected returns false and causes a rebind.
                    return if (oldItem is ChatImageItem.ImageItem && newItem is ChatImageItem.ImageItem) {
                        (oldItem.uri == newItem.uri &&
                                oldItem.filePath == newItem.filePath &&
                                oldItem.isSelected == newItem.isSelected
                                )
                    } else {
                        oldItem is ChatImageItem.CameraItem && newItem is ChatImageItem.CameraItem ||
                                oldItem is ChatImageItem.GalleryItem && newItem is ChatImageItem.GalleryItem
                    }
                }

                /**
                 * A non-null payload lets the item animator rebind the existing holder in place
                 * instead of cross-fading a copy; the payload value itself is never read.
                 */
                override fun getChangePayload(oldItem: ChatImageItem, newItem: ChatImageItem): Any? = false
            }
        }
    }

    /**
     * view is open so the camera and gallery holders can narrow it to ImageView.
     */
    abstract class ViewHolder(open val view: View) : RecyclerView.ViewHolder(view)

    class ChatImageHolder(
        override val view: View,
        val itemSize: Int
    ) : ViewHolder(view), AddPadding {

        private val holderView: View = view.findViewById(R.id.chat_gallery_holder)
        private val imageView: ImageView = view.findViewById(R.id.chat_gallery_image)
        private val selectedView: View = view.findViewById(R.id.chat_gallery_selected)

        fun bind(image: ChatImageItem.ImageItem) {
            // Hidden at the start of each bind and again when the load succeeds.
            holderView.hide()
            ImageLoader.with(imageView.context)
                .load("file://${image.filePath}")
                .centerCrop()
                .resize(itemSize, itemSize)
                .onlyScaleDown()
                .into(imageView, object : ImageLoader.Callback {

                    override fun onSuccess() {
                        holderView.hide()
                    }
                })
            // Set on every bind, because a recycled holder may still show the previous item's
            // selection.
            selectedView.setVisible(image.isSelected)
        }
    }

    class CameraHolder(override val view: ImageView) : ViewHolder(view), AddPadding

    class GalleryHolder(override val view: ImageView) : ViewHolder(view), AddPadding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is always an ordinal from getItemViewType, so indexing values() recovers the
        // kind; for example, CameraItem gives CAMERA, ordinal 2, and values()[2] is CAMERA again.
        return when (ChatImageItemType.values()[viewType]) {
            ChatImageItemType.IMAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_gallery_image, parent, false)
                // Replaces the size given by the inflated layout with a square of itemSize.
                view.layoutParams = MarginLayoutParams(itemSize, itemSize)
                ChatImageHolder(view, itemSize)
            }
            ChatImageItemType.CAMERA -> {
                // Built in code without a layout; the icon is tinted with the theme's colorAction,
                // and if the drawable cannot be loaded the view is left without an image.
                val view = ImageView(parent.context)
                view.layoutParams = MarginLayoutParams(itemSize, itemSize)
                view.setImageDrawable(
                    AppCompatResources.getDrawable(view.context, R.drawable.ic_camera)
                        ?.tint(
                            view.context.getThemedColor(R.attr.colorAction)
                        )
                )
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.chat_gallery_item_background))
                view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                CameraHolder(view)
            }
            ChatImageItemType.GALLERY -> {
                // Built the same way as the camera tile, but with the gallery icon.
                val view = ImageView(parent.context)
                view.layoutParams = MarginLayoutParams(itemSize, itemSize)
                view.setImageDrawable(
                    AppCompatResources.getDrawable(view.context, R.drawable.ic_gallery)
                        ?.tint(
                            view.context.getThemedColor(R.attr.colorAction)
                        )
                )
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.chat_gallery_item_background))
                view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                GalleryHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // If the holder and item kinds do not match, nothing is bound and the old click listener
        // stays in place.
        when {
            holder is ChatImageHolder && item is ChatImageItem.ImageItem -> {
                holder.bind(item)
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows, including its current isSelected.
                holder.view.setOnClickListener { selectItem(item) }
            }
            holder is CameraHolder && item is ChatImageItem.CameraItem -> {
                holder.view.setOnClickListener { selectItem(item) }
            }
            holder is GalleryHolder && item is ChatImageItem.GalleryItem -> {
                holder.view.setOnClickListener { selectItem(item) }
            }
        }
    }

    /**
     * Returns the ordinal that onCreateViewHolder turns back into an enum value; because the when
     * covers every subclass of the sealed ChatImageItem, each item gets a type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChatImageItem.ImageItem -> ChatImageItemType.IMAGE
        is ChatImageItem.CameraItem -> ChatImageItemType.CAMERA
        is ChatImageItem.GalleryItem -> ChatImageItemType.GALLERY
    }.ordinal
}
