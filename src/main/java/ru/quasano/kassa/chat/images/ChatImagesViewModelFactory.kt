/*
 * Builds the image picker view model, wiring it to the shared app executors and to a repository
 * that reads through the given content resolver.
 */
package ru.quasano.kassa.chat.images

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.quasano.kassa.core.arch.appExecutors

class ChatImagesViewModelFactory(private val contentResolver: ContentResolver) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Only the abstract ChatImagesViewModel class matches, so asking for
        // ChatImagesViewModelImpl directly falls to the error branch.
        ChatImagesViewModel::class.java -> ChatImagesViewModelImpl(appExecutors, ChatImagesRepositoryImpl(contentResolver)) as T
        else -> error("not find ViewModel")
    }
}
