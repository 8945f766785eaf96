/*
 * A date-time row that marks a consultant redirect. It reuses DateTimeItem's binding of the
 * formatted timestamp, and changes only the view type and the layout that its holder inflates.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.threeten.bp.OffsetDateTime;

import ru.quasano.kassa.chat.R;

public final class ConsultantRedirectItem extends DateTimeItem {

    public ConsultantRedirectItem(@NonNull final OffsetDateTime dateTime) {
        super(dateTime);
    }

    @Override
    public int getType() {
        return ItemTypes.CONSULTANT_REDIRECT;
    }

    public static final class ViewHolder extends DateTimeItem.ViewHolder {

        public ViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent) {
            // The layout must contain a TextView with android.R.id.text1, because
            // DateTimeItem.ViewHolder finds its date view by that id.
            super(inflater, parent, R.layout.item_consultant_redirect);
        }
    }
}
