/*
 * A lazy map: each iterator passes every source item through the transformer as next is called,
 * one call per item, with no caching or look-ahead.
 */
package li;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class o_2 implements Sequence {
    private final Sequence a;
    private final kotlin.jvm.functions.Function1 b;

    public o_2(Sequence source, kotlin.jvm.functions.Function1 transformer) {
        Intrinsics.checkNotNullParameter(source, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.a = source;
        this.b = transformer;
    }

    @Override
    public Iterator iterator() {
        final class TransformingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
            private final Iterator iterator = a.iterator();

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                // hasNext only asks the source, so the transformer runs only for items actually
                // requested; two next calls run it twice on successive items, and its exceptions
                // reach the caller directly.
                return b.invoke(iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
