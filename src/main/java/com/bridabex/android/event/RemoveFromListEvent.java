/*
 * Describes removing one item from one collections list; both parts are final and marked non-null.
 */
package com.bridabex.android.event;

import androidx.annotation.NonNull;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.collections.CollectionsList;
import com.bridabex.android.model.collections.CollectionsListItem;

public class RemoveFromListEvent {

    @NonNull public final CollectionsList list;
    @NonNull public final CollectionsListItem item;

    public RemoveFromListEvent(@NonNull final CollectionsList list, @NonNull final CollectionsListItem item) {
        this.list = list;
        this.item = item;
    }

    /**
     * Builds both parts from raw values: a new list from the name and id, and a new item wrapping
     * the product. It then delegates to the main constructor, so both paths produce the same
     * fields.
     */
    public RemoveFromListEvent(@NonNull final String listName, @NonNull final String listId, @NonNull final ProductSummary product) {
        this(new CollectionsList(listName, listId), new CollectionsListItem(product));
    }
}
