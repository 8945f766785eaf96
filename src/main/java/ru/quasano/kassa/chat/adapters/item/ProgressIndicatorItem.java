/*
 * A row with no data of its own that inflates the progress indicator layout. Its binding is Item's
 * alone, so it gets only a background and listeners.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.quasano.kassa.chat.R;

public final class ProgressIndicatorItem extends Item {

    @Override
    public int getType() {
        return ItemTypes.PROGRESS_INDICATOR;
    }

    public static final class ViewHolder extends ItemViewHolder {

        public ViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent) {
            super(inflater, parent, R.layout.item_progress_indicator);
        }
    }
}
