/*
 * A single shared empty sequence: its iterator yields nothing, and a(n) returns this same instance
 * for any n, negative included.
 */
package li;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

final class d_2 implements Sequence, c_2 {
    public static final d_2 a = new d_2();

    private d_2() {}

    @Override
    public d_2 a(int n) {
        return a;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
