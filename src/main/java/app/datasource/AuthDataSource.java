/*
 * Declares the asynchronous auth operations in Kotlin suspend-function form. Each takes a
 * Continuation that receives the result and returns either that result or a suspension marker.
 * clearSession and checkSession produce a Boolean; the other methods leave their result type
 * unstated.
 */
package app.datasource;

import com.dalvirel.repository.models.SectionsResponse;
import com.dalvirel.repository.models.responses.TokensResponse;

import kotlin.coroutines.Continuation;

public interface AuthDataSource {
    Object requestTokens(String code, Continuation continuation);

    Object storeTokens(TokensResponse tokens, Continuation continuation);

    Object storeSections(String name, SectionsResponse sections, Continuation continuation);

    Object clearSession(Continuation<? super Boolean> continuation);

    Object getSections(Continuation continuation);

    Object logout(Continuation continuation);

    Object checkSession(String name, Continuation<? super Boolean> continuation);
}
