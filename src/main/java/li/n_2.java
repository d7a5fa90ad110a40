/*
 * A lazy take-while that yields source items in order while the predicate returns true and stops
 * for good at the first item that fails, which is consumed from the source but never returned.
 * Each iterator caches one looked-ahead item, with nextState marking it as pending, absent or
 * ready.
 */
package li;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class n_2 implements Sequence {
    private final Sequence a;
    private final kotlin.jvm.functions.Function1 b;

    public n_2(Sequence source, kotlin.jvm.functions.Function1 predicate) {
        Intrinsics.checkNotNullParameter(source, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.a = source;
        this.b = predicate;
    }

    @Override
    public Iterator iterator() {
        final class TakeWhileIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
            private Object nextItem;
            private final Iterator iterator = a.iterator();
            // -1: not computed yet, 0: no more items, 1: nextItem is ready
            private int nextState = -1;

            private void calcNext() {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    // A null predicate result fails on unboxing, so the predicate must always
                    // return a Boolean.
                    if ((Boolean) b.invoke(item)) {
                        nextState = 1;
                        nextItem = item;
                        return;
                    }
                }
                // Once nextState is 0 nothing resets it, so the sequence stays ended even if later
                // source items would pass; e.g. predicate x < 3 over 1, 2, 5, 1 yields 1 and 2
                // only.
                nextState = 0;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public Object next() {
                if (nextState == -1) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                nextItem = null;
                // Resetting to -1 makes the following call read and test the next source item.
                nextState = -1;
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TakeWhileIterator();
    }
}
