/*
 * Declares a set of asynchronous operations in Kotlin suspend form: each takes a Continuation as
 * its last parameter and returns Object, which by that convention is either the result or a
 * suspension marker. Only removeItem and createItem fix their result types, to Amplify
 * reset-password and sign-in results.
 */
package app.auth3;

import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSignInResult;

import kotlin.coroutines.Continuation;

public interface NetworkApi {

    Object getItem(String id, Continuation continuation) throws Exception;

    Object updateProfile(String first, String second, String third, Continuation continuation) throws Exception;

    /**
     * logout and buildUrl, unlike the other methods, declare no checked exception.
     */
    Object logout(Continuation continuation);

    Object removeItem(String value, Continuation<? super AuthResetPasswordResult> continuation) throws Exception;

    Object deleteItem(String value, Continuation continuation) throws Exception;

    Object createItem(String first, String second, Continuation<? super AuthSignInResult> continuation) throws Exception;

    Object buildUrl(String value, Continuation continuation);

    Object updateStatus(String first, String second, Continuation continuation) throws Exception;

    Object getUserDetails(String id, Continuation continuation) throws Exception;

    Object getSessionList(Continuation continuation) throws Exception;
}
