/*
 * RecyclerView holder base that either wraps an existing view or inflates a layout resource into
 * the given parent. It also declares marker interfaces for rows that have separators.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ItemViewHolder(@NonNull final LayoutInflater inflater,
                          @NonNull final ViewGroup parent,
                          @LayoutRes final int resId) {
        // Passing false for attachToRoot leaves attaching to the RecyclerView, while the parent
        // still supplies the layout params for the inflated root.
        this(inflater.inflate(resId, parent, false));
    }

    public interface Separated {
    }

    /**
     * Marks a separated row that also gives a dimension resource id for the divider's start
     * padding.
     */
    public interface ValueSeparated extends Separated {

        @DimenRes
        int startPaddingDivider();
    }
}
