/*
 * Declares ten methods that each return a Kotlin Flow and differ only in which string keys they
 * take: none, one, two or three.
 */
package app.streams;

import kotlinx.coroutines.flow.Flow;

public interface StreamProvider {
    Flow streamWithTriple(String first, String second, String third);
    Flow streamWithPair(String first, String second);
    Flow streamAll();
    Flow streamPair(String first, String second);
    Flow streamByFirst(String first);
    Flow streamByPrimary(String primary);
    Flow streamById(String id);
    Flow streamByCode(String code);
    Flow streamByName(String name);
    Flow streamDefault();
}
