/*
 * Callback holding an r_2 value; accept passes it to c0 on the object returned by the first
 * argument's D(), then calls c(null) on the second argument.
 */
package d7;

import a7.i_2;

import b7.r_2;

import v7.j_2;

public final class b_2 implements i_2 {
    public final r_2 a;

    public b_2(r_2 data) {
        this.a = data;
    }

    @Override // a7.i_2
    public final void accept(Object obj, Object obj2) {
        r_2 data = this.a;
        int i = d_2.n;
        ((a_2) ((e_2) obj).D()).c0(data);
        ((j_2) obj2).c(null);
    }
}
