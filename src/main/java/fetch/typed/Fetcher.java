/*
 * Narrows the plain Fetcher to one response type and one StateValue subtype by overriding only
 * mapToResult; a subclass implements toStateValue and inherits every other step.
 */
package fetch.typed;

import app.state.StateValue;

import kotlin.coroutines.CoroutineContext;

/**
 * The typed form of {@link fetch.Fetcher} that GameRepositoryImpl uses: the fetched response is
 * handed to {@link #toStateValue} as a T, and everything else (hasMore, fetch, flow) is the plain
 * Fetcher's.
 *
 * @param <T> the response type that fetch returns
 * @param <R> the state type that toStateValue returns
 */
public abstract class Fetcher<T, R extends StateValue> extends fetch.Fetcher {

    public Fetcher(CoroutineContext context) {
        super(context);
    }

    /**
     * Maps one fetched response to the state to emit; null emits nothing.
     */
    public abstract R toStateValue(T response);

    /**
     * The R that toStateValue returns is widened to StateValue here, so the base class never sees
     * the narrower type.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected StateValue mapToResult(Object value) {
        // A response of another type than T fails this cast with ClassCastException.
        return toStateValue((T) value);
    }
}
