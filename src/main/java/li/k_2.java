/*
 * Static factories that build sequences from an iterator, a seed and next function, or an array,
 * falling back to the shared empty d_2 instance.
 */
package li;

import fi.q_2;
import fi.r_2;

import java.util.Iterator;

abstract class k_2 extends j_2 {
    public static g_2 a(Iterator iterator) {
        q_2.e(iterator, "<this>");
        // The wrapper hands out the same iterator on every call, so its items can be walked only
        // once overall; b then wraps it unless it already is an a_2.
        return b(new g_2() {
            @Override
            public Iterator iterator() {
                return iterator;
            }
        });
    }

    public static final g_2 b(g_2 sequence) {
        q_2.e(sequence, "<this>");
        return !(sequence instanceof a_2) ? new a_2(sequence) : sequence;
    }

    public static g_2 c() {
        return d_2.a;
    }

    public static g_2 d(Object seed, ei.l_2 nextFunction) {
        q_2.e(nextFunction, "nextFunction");
        final class SeedFunction extends r_2 implements ei.a_2 {
            SeedFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return seed;
            }
        }
        // A null seed gives the empty sequence; otherwise SeedFunction returns the captured seed.
        return seed == null ? d_2.a : new f_2(new SeedFunction(), nextFunction);
    }

    public static g_2 e(Object... elements) {
        q_2.e(elements, "elements");
        // An empty array reuses the shared empty sequence instead of calling uh.i_2.q.
        return elements.length == 0 ? h_2.c() : uh.i_2.q(elements);
    }
}
