/*
 * Suspend-style access to stored tokens: count rows, read one entity, delete all rows, and insert
 * or replace.
 */
package app.tokens;

import kotlin.coroutines.Continuation;

public interface TokensDao {
    Object count(Continuation<? super Integer> continuation);

    Object getAll(Continuation<? super TokensEntity> continuation);

    Object deleteAll(Continuation continuation);

    Object insert(TokensEntity tokens, Continuation continuation);
}
