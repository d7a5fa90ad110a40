package li;

/**
 * Implemented by b_2 and d_2; a(n) returns a sequence with n more items dropped.
 */
public interface c_2 extends g_2 {
    g_2 a(int n);
}
