/*
 * Session, profile, subscription and order access, each in Kotlin suspend form with a trailing
 * Continuation. Only refreshSession states a result type, which is Boolean; saveSession takes the
 * session to store and setLoggedIn takes a flag.
 */
package app.datasource;

import com.dalvirel.repository.models.responses.UserSessionInfoResponse;

import kotlin.coroutines.Continuation;

public interface SessionDataSource {
    Object getSession(Continuation continuation);

    Object clearSession(Continuation continuation);

    Object getProfile(Continuation continuation);

    Object setLoggedIn(boolean state, Continuation continuation);

    Object getSubscription(Continuation continuation);

    Object getOrders(Continuation continuation);

    Object refreshSession(Continuation<? super Boolean> continuation);

    Object logout(Continuation continuation);

    Object saveSession(UserSessionInfoResponse session, Continuation continuation);
}
