/*
 * A text message sent by the user, with its delivery status shown by one of three indicators.
 * After the inherited text and time binding, the message's state decides which one is visible: the
 * progress bar, the time or the error icon. The other two are hidden. The holder adds the progress
 * bar and error views to TextMessageItem's holder.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quasano.kassa.chat.R;
import ru.quasano.kassa.chat.model.ChatMessage;
import ru.quasano.kassa.core.utils.BetterLinkMovementMethod;

public final class UserTextMessageItem extends TextMessageItem {

    public UserTextMessageItem(@NonNull final ChatMessage message) {
        this(message, null);
    }

    public UserTextMessageItem(@NonNull final ChatMessage message,
                               @Nullable final BetterLinkMovementMethod.OnLinkClickListener onLinkClickListener) {
        super(message, onLinkClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder) {
        // Runs first so that the text and time are already set, leaving this method to decide only
        // what is visible.
        super.onBindViewHolder(holder);
        final ViewHolder viewHolder = (ViewHolder) holder;
        switch (getMessage().getMessageState()) {
            case PROGRESS:
                showProgressBar(viewHolder);
                break;
            case SUCCESS:
                showMessageDate(viewHolder);
                break;
            case ERROR:
                showError(viewHolder);
                break;
            // Any other state changes no visibility, so the three views keep whatever an earlier
            // bind of this holder set.
            default:
                break;
        }
    }

    /**
     * Each helper sets all three views, so that a recycled holder never ends up with two
     * indicators showing at once.
     */
    private static void showProgressBar(@NonNull final ViewHolder viewHolder) {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.getMessageDate().setVisibility(View.GONE);
        viewHolder.error.setVisibility(View.GONE);
    }

    private static void showMessageDate(@NonNull final ViewHolder viewHolder) {
        viewHolder.getMessageDate().setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.error.setVisibility(View.GONE);
    }

    private static void showError(@NonNull final ViewHolder viewHolder) {
        viewHolder.error.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.getMessageDate().setVisibility(View.GONE);
    }

    @Override
    public int getType() {
        return ItemTypes.USER_TEXT_MESSAGE;
    }

    public static final class ViewHolder extends TextMessageItem.ViewHolder {

        /**
         * The layout must provide R.id.progress_bar and R.id.error in addition to the views the
         * parent holders look up.
         */
        @NonNull private final ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
        @NonNull private final ImageView error = itemView.findViewById(R.id.error);

        public ViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
            super(inflater, parent, R.layout.item_user_text_message);
        }
    }
}
