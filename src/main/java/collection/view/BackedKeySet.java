/*
 * Presents the keys of a BackedMap as a mutable Set with no data of its own: membership, size,
 * iteration, clear and single removals are forwarded to the map, while add and addAll always throw
 * UnsupportedOperationException. Bulk removals first ask the map to check mutability, then fall
 * back to the inherited element-by-element logic, which reaches the map through remove or the key
 * iterator.
 */
package collection.view;

import collections.AbstractMutableSet;

import runtime.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

/**
 * Key set view of a {@link BackedMap}.
 */
public final class BackedKeySet extends AbstractMutableSet {
    private final collection.view.BackedMap backingMap;

    public BackedKeySet(collection.view.BackedMap backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(Object o) {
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
    public boolean contains(Object element) {
        return this.backingMap.containsKey(element);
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
        return this.backingMap.keyIterator();
    }

    @Override
    public boolean remove(Object element) {
        // Any non-negative result from removeKey counts as a removal; a negative one yields false.
        return this.backingMap.removeKey(element) >= 0;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Checked first so the map can reject the call even if no element ends up being removed.
        this.backingMap.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(elements);
    }
}
