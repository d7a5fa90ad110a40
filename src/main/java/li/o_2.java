package li;

import fi.q_2;

import java.util.Iterator;

/**
 * Lazy map that applies b to one source item on each next call. Nothing is cached, so b runs again
 * on every pass.
 */
public final class o_2 implements g_2 {
    private final g_2 a;
    private final ei.l_2 b;

    public o_2(g_2 source, ei.l_2 transformer) {
        q_2.e(source, "sequence");
        q_2.e(transformer, "transformer");
        this.a = source;
        this.b = transformer;
    }

    @Override
    public Iterator iterator() {
        final class TransformingIterator implements Iterator, gi.a_2 {
            private final Iterator iterator = a.iterator();

            @Override
            public boolean hasNext() {
                // Delegates directly, so the output has exactly as many items as the source.
                return iterator.hasNext();
            }

            @Override
            public Object next() {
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
