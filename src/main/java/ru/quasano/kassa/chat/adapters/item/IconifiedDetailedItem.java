/*
 * Abstract base for rows with an icon, two lines of text and a summary. It adds no binding of its
 * own. It only provides a holder base that looks up those four views by Android's built-in ids in
 * the layout that a subclass passes in.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class IconifiedDetailedItem extends Item {

    public static abstract class ViewHolder extends ItemViewHolder {

        @NonNull public final View icon = itemView.findViewById(android.R.id.icon);
        @NonNull public final TextView text1 = itemView.findViewById(android.R.id.text1);
        @NonNull public final TextView text2 = itemView.findViewById(android.R.id.text2);
        /**
         * Unlike the other three views, this one is package-private, so only code in this package
         * can reach it.
         */
        @NonNull final TextView summary = itemView.findViewById(android.R.id.summary);

        public ViewHolder(@NonNull final LayoutInflater inflater,
                          @NonNull final ViewGroup parent,
                          @LayoutRes final int resId) {
            super(inflater, parent, resId);
        }
    }
}
