package li;

import java.util.Iterator;

import uh.a0_2;

/**
 * Singleton whose a(n) ignores n and always returns the same instance.
 */
final class d_2 implements g_2, c_2 {
    public static final d_2 a = new d_2();

    private d_2() {}

    @Override
    public d_2 a(int n) {
        return a;
    }

    @Override
    public Iterator iterator() {
        return a0_2.s;
    }
}
