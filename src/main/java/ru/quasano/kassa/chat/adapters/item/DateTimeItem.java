/*
 * Shows one formatted date-time in a one-line row, which by default is a date divider. The item
 * holds an OffsetDateTime; on each bind it formats it with DateTimes.format, using the bound
 * view's context, and writes the result to the holder's text1 view. The class is open: subclasses
 * override getType and pass their own layout through the three-argument ViewHolder constructor.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import org.threeten.bp.OffsetDateTime;

import ru.quasano.kassa.chat.R;
import ru.quasano.kassa.chat.utils.DateTimes;

public class DateTimeItem extends Item {

    @NonNull private final OffsetDateTime dateTime;

    public DateTimeItem(@NonNull final OffsetDateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder) {
        super.onBindViewHolder(holder);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Formatting happens on every bind rather than once in the constructor, because it needs
        // the context of whichever view is bound.
        final String dateTime = DateTimes.format(holder.itemView.getContext(), this.dateTime);
        viewHolder.date.setText(dateTime);
    }

    @Override
    public int getType() {
        return ItemTypes.DATE_TIME;
    }

    public static class ViewHolder extends ItemViewHolder {

        /**
         * Looked up by android.R.id.text1, so every layout used with this holder or its subclasses
         * needs a TextView with that id.
         */
        @NonNull final TextView date = itemView.findViewById(android.R.id.text1);

        public ViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent) {
            // Without a layout argument, the holder inflates the date divider layout.
            this(inflater, parent, R.layout.item_date_divider);
        }

        public ViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent,
                @LayoutRes final int layoutResId) {
            super(inflater, parent, layoutResId);
        }
    }
}
