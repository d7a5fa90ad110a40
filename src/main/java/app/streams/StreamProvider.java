package app.streams;

import kotlinx.coroutines.flow.d_2;

/**
 * Each method returns a d_2 built from its string arguments. streamAll and streamDefault take no
 * arguments.
 */
public interface StreamProvider {
    d_2 streamWithTriple(String first, String second, String third);
    d_2 streamWithPair(String first, String second);
    d_2 streamAll();
    d_2 streamPair(String first, String second);
    d_2 streamByFirst(String first);
    d_2 streamByPrimary(String primary);
    d_2 streamById(String id);
    d_2 streamByCode(String code);
    d_2 streamByName(String name);
    d_2 streamDefault();
}
