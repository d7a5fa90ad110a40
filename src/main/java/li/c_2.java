/*
 * Adds to Sequence one method, a(int), that returns a Sequence.
 */
package li;

import kotlin.sequences.Sequence;

public interface c_2 extends Sequence {
    Sequence a(int n);
}
