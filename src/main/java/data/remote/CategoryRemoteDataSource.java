/*
 * Declares one suspending call that fetches categories remotely.
 */
package data.remote;

import kotlin.coroutines.Continuation;

public interface CategoryRemoteDataSource {

    public abstract Object fetchCategories(final Continuation $completion) throws Exception;
}
