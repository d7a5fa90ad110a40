/*
 * Supplies the default comparison that ListItem implementations can return to CardsAdapter's
 * diffing.
 */
package app.cards;

import java.util.Objects;

import app.state.ListItem;

/**
 * The default comparison of two list items: the same item when both are of one class with equal
 * item ids, the same content when their content keys are equal as well.
 */
public final class DiffItemDefaults {

    private DiffItemDefaults() {
    }

    public static ListItem.DiffResult diff(ListItem item, Object other) {
        // The classes must match exactly, so an instance of a subclass never counts as the same
        // item.
        if (!(other instanceof ListItem) || other.getClass() != item.getClass()) {
            return new ListItem.DiffResult(false, false);
        }
        ListItem another = (ListItem) other;
        boolean sameItem = Objects.equals(item.getItemId(), another.getItemId());
        // Content is compared only for the same item: equal content keys with different item ids
        // give (false, false).
        return new ListItem.DiffResult(sameItem, sameItem && Objects.equals(item.getContentKey(), another.getContentKey()));
    }
}
