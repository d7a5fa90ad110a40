/*
 * Declares suspending remote calls covering a user account from sign-up to deletion: code
 * verification and resend, token refresh, profile read and update, password change, avatar fetch
 * and logout. Each takes a Kotlin Continuation last and returns Object as the suspend result. Only
 * refreshToken and fetchAvatar declare no checked exception, so the others force callers to handle
 * Exception.
 */
package data.remote;

import kotlin.coroutines.Continuation;

public interface UserRemoteDataSource {

    public abstract Object verifyCode(final String code, final Continuation $completion) throws Exception;

    public abstract Object resendCode(final String id, final Continuation $completion) throws Exception;

    public abstract Object refreshToken(final Continuation $completion);

    public abstract Object fetchProfile(final String id, final Continuation $completion) throws Exception;

    public abstract Object updateProfile(final String id, final String data, final Continuation $completion) throws Exception;

    /**
     * signUp takes three strings in the order id, data, value, one more than updateProfile.
     */
    public abstract Object signUp(final String id, final String data, final String value, final Continuation $completion) throws Exception;

    public abstract Object changePassword(final String bookingId, final String value, final Continuation $completion) throws Exception;

    public abstract Object deleteAccount(final String id, final Continuation $completion) throws Exception;

    public abstract Object fetchAvatar(final String id, final Continuation $completion);

    public abstract Object logout(final Continuation $completion) throws Exception;
}
