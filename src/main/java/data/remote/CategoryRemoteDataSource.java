package data.remote;

import xh.Continuation;

public interface CategoryRemoteDataSource {

    /**
     * Takes no arguments; completion goes through the passed Continuation.
     */
    public abstract Object fetchCategories(final Continuation $completion) throws Exception;
}
