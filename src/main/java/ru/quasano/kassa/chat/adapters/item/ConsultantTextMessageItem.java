/*
 * A text message from the consultant. All of its binding comes from TextMessageItem; this class
 * supplies only the view type and the layout that its holder inflates.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quasano.kassa.chat.R;
import ru.quasano.kassa.chat.model.ChatMessage;
import ru.quasano.kassa.core.utils.BetterLinkMovementMethod;

public final class ConsultantTextMessageItem extends TextMessageItem {

    public ConsultantTextMessageItem(
            @NonNull final ChatMessage message) {
        // With no link listener given, null is passed on to TextMessageItem.
        this(message, null);
    }

    public ConsultantTextMessageItem(
            @NonNull final ChatMessage message,
            @Nullable final BetterLinkMovementMethod.OnLinkClickListener onLinkClickListener) {
        super(message, onLinkClickListener);
    }

    @Override
    public int getType() {
        return ItemTypes.CONSULTANT_TEXT_MESSAGE;
    }

    public static final class ViewHolder extends TextMessageItem.ViewHolder {

        public ViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent) {
            // The layout id is passed up to TextMessageItem.ViewHolder, which finds its views in
            // this layout, so the layout must provide every id those holders look up.
            super(inflater, parent, R.layout.item_consultant_text_message);
        }
    }
}
