/*
 * Keeps the image picker's state and turns each action into a new state posted to LiveData.
 * Loading runs on the async executor, builds the list with the camera tile first and the gallery
 * tile last, and posts Images. Selection toggles and sending read the current Images back from
 * state.value, so they do nothing until an Images value is set.
 */
package ru.quasano.kassa.chat.images

import androidx.lifecycle.MutableLiveData
import ru.quasano.kassa.core.arch.Executors

internal class ChatImagesViewModelImpl(
    private val executors: Executors,
    private val repository: ChatImagesRepository
) : ChatImagesViewModel() {

    override val state = MutableLiveData<ChatImagesState>()

    override fun handleAction(event: ChatImagesAction) {
        when (event) {
            is ChatImagesAction.LoadImages -> loadImages()
            is ChatImagesAction.SelectItem -> when (val item = event.item) {
                is ChatImageItem.ImageItem -> imageItemAction(item)
                ChatImageItem.GalleryItem -> galleryItemAction()
                ChatImageItem.CameraItem -> cameraItemAction()
            }
            is ChatImagesAction.SendImages -> {
                // Collects the URIs of selected image tiles in list order; if the current state is
                // not Images, for example already SelectImages, the action is dropped.
                val selectedImages = when (val images = state.value) {
                is ChatImagesState.Images -> images.images.mapNotNull { if (it is ChatImageItem.ImageItem && it.isSelected) it.uri else null }
                else -> return
            }
                state.postValue(ChatImagesState.SelectImages(selectedImages))
            }
        }
    }

    private fun imageItemAction(event: ChatImageItem.ImageItem) {
        val images = when (val images = state.value) {
            is ChatImagesState.Images -> images.images
            else -> return
        }

        val value = images.map {
            // A tile matches only when both its URI and its file path equal the tapped item's;
            // only that tile's flag flips, and every other item is kept as it is.
            if (it is ChatImageItem.ImageItem && it.uri == event.uri && it.filePath == event.filePath) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

        state.postValue(ChatImagesState.Images(value))
    }

    private fun galleryItemAction() {
        state.postValue(ChatImagesState.SelectGallery)
    }

    private fun cameraItemAction() {
        state.postValue(ChatImagesState.SelectCamera)
    }

    private fun loadImages() {
        executors.asyncExecutor.invoke {
            val images = repository.getGalleryImages()
                .map { ChatImageItem.ImageItem(it.first, it.second, false) }
                .toMutableList<ChatImageItem>()
            // Index 0 puts the camera tile before all images, and add without an index appends the
            // gallery tile after them, so an empty gallery yields [CameraItem, GalleryItem].
            images.add(0, ChatImageItem.CameraItem)
            images.add(ChatImageItem.GalleryItem)
            state.postValue(ChatImagesState.Images(images))
        }
    }
}
