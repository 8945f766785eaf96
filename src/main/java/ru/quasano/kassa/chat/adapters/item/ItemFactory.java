/*
 * Creates the view holder for a given view type inside a parent view.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ItemFactory {

    @NonNull
    ItemViewHolder createViewHolder(@NonNull final ViewGroup parent, final int viewType);
}
