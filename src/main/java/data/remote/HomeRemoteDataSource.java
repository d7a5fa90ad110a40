package data.remote;

import kotlin.coroutines.Continuation;

public interface HomeRemoteDataSource {

    public abstract Object fetchHome(final Continuation $completion);

    /**
     * fetchBanners is the only call here that declares a checked exception.
     */
    public abstract Object fetchBanners(final Continuation $completion) throws Exception;

    public abstract Object refreshHome(final Continuation $completion);
}
