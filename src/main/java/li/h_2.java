/*
 * A static front that passes each call and its arguments unchanged to another class and returns
 * that result, holding no state and adding no checks. Methods a, c, d and e go to k_2; f through v
 * go to m_2, which h_2 also extends.
 */
package li;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class h_2 extends m_2 {
    public static g_2 a(Iterator iterator) {
        return k_2.a(iterator);
    }

    public static g_2 c() {
        return k_2.c();
    }

    /**
     * Per k_2.d, a null seed yields the shared empty sequence without ever calling nextFunction.
     */
    public static g_2 d(Object seed, ei.l_2 nextFunction) {
        return k_2.d(seed, nextFunction);
    }

    public static g_2 e(Object... elements) {
        // With no arguments this returns the same empty instance as c, as k_2.e shows.
        return k_2.e(elements);
    }

    public static Iterable f(g_2 sequence) {
        return m_2.f(sequence);
    }

    public static g_2 g(g_2 sequence, int n) {
        return m_2.g(sequence, n);
    }

    public static g_2 h(g_2 sequence, ei.l_2 function) {
        return m_2.h(sequence, function);
    }

    public static g_2 j(g_2 sequence) {
        return m_2.j(sequence);
    }

    public static Object k(g_2 sequence) {
        return m_2.k(sequence);
    }

    /**
     * All nine arguments, including mask and marker, are forwarded as given; no defaults are
     * filled in here.
     */
    public static String n(g_2 sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, ei.l_2 transform, int mask, Object marker) {
        return m_2.n(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static Object o(g_2 sequence) {
        return m_2.o(sequence);
    }

    public static g_2 p(g_2 sequence, ei.l_2 function) {
        return m_2.p(sequence, function);
    }

    public static g_2 q(g_2 sequence, ei.l_2 function) {
        return m_2.q(sequence, function);
    }

    public static g_2 r(g_2 sequence, Comparator comparator) {
        return m_2.r(sequence, comparator);
    }

    public static g_2 s(g_2 sequence, ei.l_2 function) {
        return m_2.s(sequence, function);
    }

    public static List u(g_2 sequence) {
        return m_2.u(sequence);
    }

    public static List v(g_2 sequence) {
        return m_2.v(sequence);
    }
}
