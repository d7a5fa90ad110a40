/*
 * A lazy sequence that skips the first b items of its source and yields the rest. A negative count
 * is rejected at construction, and no source item is read until the first hasNext or next call;
 * calling a folds a further drop into this one.
 */
package li;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class b_2 implements Sequence, c_2 {
    private final Sequence a;
    private final int b;

    public b_2(Sequence source, int count) {
        Intrinsics.checkNotNullParameter(source, "sequence");
        this.a = source;
        this.b = count;
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
        }
    }

    @Override
    public Sequence a(int n) {
        // For example, dropping 3 and then 2 gives a single drop of 5 over the original source; if
        // the sum overflows int and turns negative, this sequence is wrapped instead.
        int newCount = this.b + n;
        if (newCount < 0) {
            return new b_2(this, n);
        }
        return new b_2(this.a, newCount);
    }

    @Override
    public Iterator iterator() {
        final class DropIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
            private final Iterator iterator;
            private int left;

            DropIterator(b_2 source) {
                iterator = source.a.iterator();
                left = source.b;
            }

            // Skips the elements that still have to be dropped.
            private void drop() {
                // left only falls, so after the first full skip each later call returns at once; a
                // source shorter than the count simply ends up exhausted.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                drop();
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
