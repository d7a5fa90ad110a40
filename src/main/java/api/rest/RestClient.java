/*
 * Declares the suspending REST operations: a Cognito request built by a payload function, typed
 * requests whose response is deserialized into a Class or a ParameterizedType, and config and
 * session fetch and clear calls. Each method takes a Kotlin Continuation last and returns Object,
 * following the Kotlin suspend convention of returning either the result or a suspension marker.
 * DefaultImpls lets callers omit arguments: a bit mask says which ones take their default, the
 * helper fills those in, then dispatches to the interface method on the given client.
 */
package api.rest;

import com.amplifyframework.api.rest.RestOptions;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.ParameterizedType;

import kotlin.coroutines.Continuation;

public interface RestClient {

    /**
     * idToken may be null; the default helper below passes null when the caller leaves it out,
     * while accessToken is always passed through as given.
     */
    public abstract Object sendCognitoRequest(final Function1 payloadBuilder, final Object idToken, String accessToken, final Continuation $completion) throws Exception;

    /**
     * Request whose response is deserialized into {@code responseClass}.
     */
    public abstract Object sendRequest(final RestOptions operation, final HttpMethod payload, final Class responseClass, final String path, final Continuation completion);

    /**
     * Request whose response is deserialized into the generic {@code type}.
     */
    public abstract Object sendRequest(final RestOptions operation, final HttpMethod payload, final ParameterizedType type, final String path, final Continuation completion);

    public abstract Object fetchConfig(final Continuation $completion) throws Exception;

    public abstract Object fetchSession(final Continuation $completion) throws Exception;

    public abstract Object clearSession(final Continuation $completion) throws Exception;

    /**
     * Each helper takes the client, the call's own arguments, then a mask in which bit value 2^i
     * marks argument i (counting from zero after the client) as omitted, and a handler that must
     * be null.
     */
    abstract class DefaultImpls {

        public static Object sendCognitoRequest$default(final RestClient client, final Function1 payloadBuilder, Object idToken, String accessToken, Continuation $completion, final int mask, final Object handler) throws Exception {
            // A non-null handler means a super call with defaults was requested, which is rejected
            // with UnsupportedOperationException before anything is sent.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendCognitoRequest");
            } else {
                // Bit value 2 is the second argument: with mask 2 idToken becomes null, while
                // payloadBuilder and accessToken are passed unchanged.
                if ((mask & 2) != 0) {
                    idToken = null;
                }

                return client.sendCognitoRequest(payloadBuilder, idToken, accessToken, $completion);
            }
        }

        public static Object sendRequest$default(final RestClient client, final RestOptions operation, final HttpMethod payload, final Class responseClass, final String path, final Continuation completion, final int mask, final Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendRequest");
            } else {
                String resolvedPath = path;
                // Bit value 8 is the fourth argument (operation 1, payload 2, responseClass 4,
                // path 8), so mask 8 sends the request with a null path; other bits are ignored
                // here.
                if ((mask & 8) != 0) {
                    resolvedPath = null;
                }

                return client.sendRequest(operation, payload, responseClass, resolvedPath, completion);
            }
        }

        /**
         * Same mask rule as the Class overload: bit value 8 nulls path, and a non-null handler
         * throws.
         */
        public static Object sendRequest$default(final RestClient client, final RestOptions operation, final HttpMethod payload, final ParameterizedType type, final String path, final Continuation completion, final int mask, final Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendRequest");
            } else {
                String resolvedPath = path;
                if ((mask & 8) != 0) {
                    resolvedPath = null;
                }

                return client.sendRequest(operation, payload, type, resolvedPath, completion);
            }
        }
    }
}
