/*
 * Binds a consultant's name, position and avatar into a row with an icon and two lines of text.
 * The item keeps the Consultant and an ImageLoader, and on bind it writes both texts and loads the
 * avatar into the icon, with a logo placeholder and a circle crop. The holder it is given must be
 * this file's ViewHolder, because the bind casts to it; that holder inflates its own layout and
 * finds the three views by Android's built-in ids.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import ru.quasano.kassa.chat.R;
import ru.quasano.kassa.chat.model.Consultant;
import ru.quasano.kassa.core.utils.images.ImageLoader;

public final class ConsultantIntroductionItem extends IconifiedDetailedItem {

    @NonNull private final Consultant consultant;
    @NonNull private final ImageLoader imageLoader;

    public ConsultantIntroductionItem(@NonNull final Consultant consultant,
                                      @NonNull final ImageLoader imageLoader) {
        this.consultant = consultant;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder) {
        // Runs first so that the background and click listeners from Item are installed before the
        // consultant's data goes in.
        super.onBindViewHolder(holder);

        // The cast throws ClassCastException if the adapter pairs this item with a holder of
        // another class, so the holder must be created for CONSULTANT_INTRODUCTION.
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.text1.setText(consultant.getName());
        viewHolder.text2.setText(consultant.getPosition());

        // The placeholder drawable is resolved through AppCompatResources with the bound view's
        // context.
        imageLoader.load(consultant.getAvatar())
                .placeholder(AppCompatResources.getDrawable(
                        viewHolder.itemView.getContext(), R.drawable.ic_logo_iokassa))
                .cropToCircle()
                .into(viewHolder.icon);
    }

    @Override
    public int getType() {
        return ItemTypes.CONSULTANT_INTRODUCTION;
    }

    /**
     * Extends ItemViewHolder directly rather than IconifiedDetailedItem.ViewHolder, and declares
     * its icon as an ImageView so that the image loader can target it.
     */
    public static final class ViewHolder extends ItemViewHolder {

        /**
         * Field initializers run after the ItemViewHolder constructor has stored itemView, so the
         * lookups see the inflated layout.
         */
        @NonNull private final ImageView icon = itemView.findViewById(android.R.id.icon);
        @NonNull private final TextView text1 = itemView.findViewById(android.R.id.text1);
        @NonNull private final TextView text2 = itemView.findViewById(android.R.id.text2);

        public ViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
            super(inflater, parent, R.layout.item_consultant_introduction);
        }
    }
}
