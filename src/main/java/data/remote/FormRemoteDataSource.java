/*
 * Declares suspending submit and validate calls, each taking an id and value; only submitForm
 * declares Exception.
 */
package data.remote;

import kotlin.coroutines.Continuation;

public interface FormRemoteDataSource {

    public abstract Object submitForm(final String id, final String value, final Continuation $completion) throws Exception;

    public abstract Object validateForm(final String id, final String value, final Continuation $completion);
}
