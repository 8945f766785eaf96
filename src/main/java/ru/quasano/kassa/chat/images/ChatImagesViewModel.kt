/*
 * Contract for the picker's view model: actions go in through handleAction, and results come out
 * as observed state.
 */
package ru.quasano.kassa.chat.images

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ChatImagesViewModel : ViewModel() {
    abstract val state: LiveData<ChatImagesState>

    abstract fun handleAction(event: ChatImagesAction)
}
