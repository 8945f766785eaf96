package ru.quasano.kassa.chat.adapters;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.quasano.kassa.chat.adapters.item.Item;
import ru.quasano.kassa.chat.adapters.item.ItemFactory;
import ru.quasano.kassa.chat.adapters.item.ItemViewHolder;

/**
 * Advanced {@link RecyclerItemAdapter} implementation. You can manage items in the adapter through
 * it`s public API.
 *
 */
public class ItemAdapter extends RecyclerItemAdapter {

    /**
     * Replaced by a fresh copy on every setItems, so callers' collections are never kept.
     */
    private List<Item> items = new ArrayList<>();
    private final ItemFactory itemFactory;

    public ItemAdapter(@NonNull ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return itemFactory.createViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        getItem(position).onBindViewHolder(holder);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * Set new items to the adapter.
     *
     * @param items new items for adapter
     */
    @Override
    public final void setItems(@Nullable Collection<? extends Item> items) {
        setItems(items, false);
    }

    @Override
    public final void setItems(@Nullable Collection<? extends Item> items, boolean animate) {
        // A null collection clears the adapter and reports the removal as a range.
        if (items == null) {
            clear();
        } else {
            // Copied so later changes to the caller's collection do not reach the adapter.
            List<Item> newItems = new ArrayList<>(items);
            if (animate) {
                // The animated path diffs the old list against the new one before the swap and
                // dispatches fine-grained updates.
                DiffUtil.DiffResult diff = calculateDiff(this.items, newItems);
                this.items = newItems;
                diff.dispatchUpdatesTo(this);
            } else {
                this.items = newItems;
                notifyDataSetChanged();
            }
        }
    }

    @SuppressWarnings("Anonymous2MethodRef")
    private DiffUtil.DiffResult calculateDiff(List<Item> oldItems, List<Item> newItems) {
        return DiffUtil.calculateDiff(
                new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldItems.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newItems.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        boolean result = newItems.get(newItemPosition).equals(oldItems.get(oldItemPosition));
                        Log.d("DIFF", "compare " + oldItemPosition + " and " + newItemPosition + " result: " + result);
                        return result;
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        return newItems.get(newItemPosition).equals(oldItems.get(oldItemPosition));
                    }
                });
    }

    /**
     * Remove item in the adapter at specified position.
     *
     * @param position position to be removed
     */
    public final void remove(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size - 1.
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Remove specified item from the adapter.
     *
     * @param item item to be removed
     */
    public final void remove(@NonNull Item item) {
        // Removes only the first element equal to item; an item that is absent is ignored.
        int position = items.indexOf(item);
        if (position < 0) {
            return;
        }
        remove(position);
    }

    /**
     * Notifies that the specified item has changed.
     *
     * @param item item to be updated
     */
    public void update(@NonNull Item item) {
        // Items absent from the adapter are ignored; only the first equal element is redrawn.
        int position = items.indexOf(item);

        if (position < 0) {
            return;
        }

        notifyItemChanged(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Swaps the two positions, so the items between them keep their places.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (Math.abs(toPosition - fromPosition) > 1) {
            int back = toPosition > fromPosition ? toPosition - 1 : toPosition + 1;
            notifyItemMoved(back, fromPosition);
        }
    }

    /**
     * Add new item to the adapter at specified position.
     *
     * @param position position to add
     * @param item     item to add
     */
    public final void add(int position, @NonNull Item item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Add new items to the end of the adapter.
     *
     * @param items items to add
     */
    public final int addAll(@NonNull Collection<? extends Item> items) {
        return addAll(getItemCount(), items);
    }

    /**
     * Insert new items to the adapter at specified position.
     *
     * @param position position to insert
     * @param items    items to add
     */
    public final int addAll(int position, @NonNull Collection<? extends Item> items) {
        // position may range from 0 to getItemCount(); the latter appends.
        this.items.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
        return items.size() - position;
    }

    /**
     * Get item at the specified position.
     *
     * @param position position to get
     * @return item at the specified position
     */
    @NonNull
    public final Item getItem(int position) {
        return items.get(position);
    }

    /**
     * Clear all items in the adapter.
     */
    public void clear() {
        int size = items.size();
        items.clear();
        // The size is read before clearing so the removed range matches the old contents; an empty
        // adapter notifies a range of 0.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Get position of specified item.
     *
     * @param item item to get position
     * @return position of item in the adapter
     */
    public int getPosition(@NonNull Item item) {
        return items.indexOf(item);
    }

    /**
     * Get all items from the adapter.
     *
     * @return all items from the adapter
     */
    @NonNull
    public final List<Item> getAllItems() {
        // Returns the live backing list; changes made through it skip adapter notifications.
        return items;
    }

    /**
     * Get items from inherited adapter class.
     *
     * @return all items from the adapter
     */
    @NonNull
    protected final List<Item> getItems() {
        return items;
    }
}
