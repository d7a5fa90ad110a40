/*
 * A lazy filter that yields only the source items for which the predicate's result equals b, so
 * with b false it keeps the items the predicate rejects. Each iterator looks one matching item
 * ahead and caches it in nextItem, with nextState saying whether it is pending, absent or ready.
 */
package li;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class e_2 implements Sequence {
    private final Sequence a;
    private final boolean b;
    private final kotlin.jvm.functions.Function1 c;

    public e_2(Sequence source, boolean matchValue, kotlin.jvm.functions.Function1 predicate) {
        Intrinsics.checkNotNullParameter(source, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.a = source;
        this.b = matchValue;
        this.c = predicate;
    }

    @Override
    public Iterator iterator() {
        final class FilteringIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
            private Object nextItem;
            private final Iterator iterator = a.iterator();
            // -1: not computed yet, 0: no more items, 1: nextItem is ready
            private int nextState = -1;

            private void calcNext() {
                int state;
                while (true) {
                    if (!iterator.hasNext()) {
                        state = 0;
                        break;
                    }
                    Object item = iterator.next();
                    // The predicate must return a non-null Boolean or the cast or unboxing fails;
                    // e.g. with b true and predicate x > 2 over 1, 2, 3, 4, the loop discards 1
                    // and 2 and stops at 3.
                    if (((Boolean) c.invoke(item)).booleanValue() == b) {
                        nextItem = item;
                        state = 1;
                        break;
                    }
                }
                nextState = state;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) {
                    // Only the first hasNext after a next pulls from the source; repeated calls
                    // reuse the cached result.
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
                // Clearing nextItem drops the reference, and -1 makes the following call search
                // onward from the source.
                nextItem = null;
                nextState = -1;
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
