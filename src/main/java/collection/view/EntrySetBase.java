/*
 * Base for entry-set views that narrows contains and remove to Map.Entry arguments: anything else,
 * including null, returns false at once, while entries are passed on to the abstract containsEntry
 * and removeMatchingEntry that subclasses implement.
 */
package collection.view;

import kotlin.collections.AbstractMutableSet;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Base class for [MutableSet] implementations holding [Map.Entry] elements.
 */
public abstract class EntrySetBase extends AbstractMutableSet {

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) return false;
        else return containsElement((Map.Entry) element);
    }

    public final boolean containsElement(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return containsEntry(element);
    }

    public abstract boolean containsEntry(Map.Entry element);

    public abstract boolean removeMatchingEntry(Map.Entry element);

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) return false;
        else return removeMatchingEntry((Map.Entry) element);
    }
}
