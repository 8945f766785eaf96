/*
 * Base for message rows. It holds the ChatMessage and, on bind, writes the message's timestamp in
 * short time format to the holder's message_date view. Subclass holders must extend the nested
 * ViewHolder, whose layout must contain R.id.message_date. getMessage and getMessageDate give
 * subclasses access to the message and to the date view.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import ru.quasano.kassa.chat.R;
import ru.quasano.kassa.chat.model.ChatMessage;
import ru.quasano.kassa.chat.utils.DateTimes;

public abstract class MessageItem extends Item {

    @NonNull private final ChatMessage message;

    public MessageItem(@NonNull final ChatMessage message) {
        this.message = message;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder) {
        super.onBindViewHolder(holder);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A null timestamp gives empty text, which also clears any time left from an earlier bind
        // of a recycled holder.
        final String messageDate = message.getTimestamp() != null
                ? DateTimes.SHORT_TIME_FORMATTER.format(message.getTimestamp()) : "";
        viewHolder.messageDate.setText(messageDate);
    }

    @NonNull
    public ChatMessage getMessage() {
        return message;
    }

    public abstract static class ViewHolder extends ItemViewHolder {

        @NonNull private final TextView messageDate = itemView.findViewById(R.id.message_date);

        public ViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent,
                @LayoutRes final int layoutResId) {
            super(inflater, parent, layoutResId);
        }

        /**
         * Package-private so that subclasses in this package can change the date view's
         * visibility.
         */
        @NonNull
        TextView getMessageDate() {
            return messageDate;
        }
    }
}
