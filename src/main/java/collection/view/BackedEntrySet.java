/*
 * Exposes the entries of a Kotlin MapBuilder as a mutable Set that stores nothing itself. Size,
 * membership, iteration, clear and removals are forwarded to the backing map, so the view and the
 * map always agree, while adding entries through the view is refused. EntrySetBase turns contains
 * and remove into calls to containsEntry and removeMatchingEntry here, after filtering out
 * arguments that are not entries.
 */
package collection.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view of a {@link BackedMap}.
 */
public final class BackedEntrySet extends EntrySetBase {

    /**
     * Owner of every entry; each query reads it live, so changes made directly on the map are
     * visible here at once.
     */
    private final kotlin.collections.builders.MapBuilder backingMap;

    public BackedEntrySet(kotlin.collections.builders.MapBuilder backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(Object o) {
        // The cast runs first, so a non-entry argument fails with ClassCastException, and an entry
        // fails in addEntry with UnsupportedOperationException.
        return this.addEntry((Map.Entry) o);
    }

    public boolean addEntry(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        throw new UnsupportedOperationException();
    }


    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.backingMap.containsAllEntries$kotlin_stdlib(elements);
    }

    @Override
    public int getSize() {
        return this.backingMap.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.backingMap.entriesIterator$kotlin_stdlib();
    }

    @Override
    public boolean containsEntry(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.backingMap.containsEntry$kotlin_stdlib(element);
    }

    @Override
    public boolean removeMatchingEntry(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.backingMap.removeEntry$kotlin_stdlib(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Mutability is checked up front, so a read-only map rejects the call even when elements
        // is empty and the inherited loop would never call remove.
        this.backingMap.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.checkIsMutable$kotlin_stdlib();
        // Same up-front check; the inherited retainAll then removes through the iterator, which
        // writes to the backing map.
        return super.retainAll(elements);
    }

}
