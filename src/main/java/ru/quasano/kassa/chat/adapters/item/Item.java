/*
 * Base for a chat list row. Each subclass reports a view type and binds itself into an
 * ItemViewHolder. Listeners and a background are set through chained setters before binding.
 * onBindViewHolder then installs them on the holder's root view, so an override must call super
 * before doing its own work.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class Item {

    /**
     * A value of -1 means no background was set, and bind then leaves the view's current
     * background untouched.
     */
    private static final int UNSPECIFIED_RESOURCE = -1;

    @NonNull private final List<View.OnClickListener> onClickListeners = new LinkedList<>();
    @NonNull private final List<View.OnLongClickListener> onLongClickListeners = new LinkedList<>();

    /**
     * Each setOnClickListener call replaces this listener. On a click it runs before every
     * listener in the list.
     */
    @Nullable private View.OnClickListener singleClickListener;

    @DrawableRes private int backgroundResource = UNSPECIFIED_RESOURCE;

    public abstract int getType();

    /**
     * Returns this so that calls can be chained, as in
     * item.setBackgroundResource(r).addOnClickListener(l).
     */
    @NonNull
    public final Item setOnClickListener(@NonNull final View.OnClickListener onClickListener) {
        singleClickListener = onClickListener;
        return this;
    }

    @NonNull
    public final Item addOnClickListener(@NonNull final View.OnClickListener onClickListener) {
        onClickListeners.add(onClickListener);
        return this;
    }

    @NonNull
    public final Item addOnLongClickListener(@NonNull final View.OnLongClickListener onLongClickListener) {
        onLongClickListeners.add(onLongClickListener);
        return this;
    }

    @NonNull
    public final Item setBackgroundResource(@DrawableRes final int resId) {
        backgroundResource = resId;
        return this;
    }

    public void onBindViewHolder(@NonNull final ItemViewHolder holder) {
        if (backgroundResource != UNSPECIFIED_RESOURCE) {
            holder.itemView.setBackgroundResource(backgroundResource);
        }
        // A new click listener is set on every bind, which replaces the one left by whatever item
        // this view showed before. With one single listener A and a list of [B, C], a click runs
        // A, then B, then C.
        holder.itemView.setOnClickListener(v -> {
            if (singleClickListener != null) {
                singleClickListener.onClick(v);
            }
            for (View.OnClickListener onClickListener : onClickListeners) {
                onClickListener.onClick(v);
            }
        });
        // When this item has no long-click listeners, any long-click listener left from an earlier
        // bind is cleared.
        if (!onLongClickListeners.isEmpty()) {
            holder.itemView.setOnLongClickListener(v -> {
                // Every listener runs, because the OR does not stop early. The result is true if
                // any listener returned true: for example, false, true, false gives true, so the
                // long click counts as handled.
                boolean result = false;
                for (View.OnLongClickListener onLongClickListener : onLongClickListeners) {
                    result |= onLongClickListener.onLongClick(v);
                }
                return result;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Returns a read-only view of the live list, so listeners added later still show through it.
     */
    @NonNull
    final List<View.OnClickListener> getOnClickListeners() {
        return Collections.unmodifiableList(onClickListeners);
    }
}
