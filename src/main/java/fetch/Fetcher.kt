package fetch

import app.error.InvalidUserSessionException
import app.error.LimitExceededError
import app.error.InsufficientGiftGameCodesException
import app.error.InvalidCredentialsError
import app.error.InvalidPaymentMethodException
import app.error.InvalidSubscriptionValidityException
import app.error.NoInternetConnectionException
import app.error.NotAuthorizedException
import app.error.RetryableException
import app.error.SubscriptionGiftGameExpiredException
import app.error.UserStateException
import app.state.ErrorType
import app.state.StateMessage
import app.state.StateValue
import app.state.StateValue.DataStateValue
import app.state.StateValue.UnmarkedStateValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A mechanism which helps retrieve a container of values of the same type.
 */
public abstract class Fetcher(private var context: CoroutineContext) {

    /**
     * Validation mechanism for deciding whether or not you should be able
     * to refresh your results
     *
     * If true, awaits result from [awaitReady] and calls [fetchNext]
     */
    open fun canRefresh() = false

    /**
     * Gate checked before [fetchNext] is called
     */
    protected open suspend fun awaitReady() = false

    /**
     * For fetching a set of result values; a null result ends the flow
     */
    @Throws(Exception::class)
    protected abstract suspend fun fetch(): Any?

    /**
     * This should map the fetch result to a StateValue
     */
    protected abstract fun mapToResult(value: Any): StateValue?

    /**
     * If you wish to map the StateValue for mid load
     * or have custom behavior within mapping with the
     * StateMessage, you may use this function instead
     * of [mapToResult]
     */
    protected open fun mapResult(value: Any, error: StateMessage?): StateValue? {
        return mapToResult(value)
    }

    /**
     * Optional function to do any necessary post-processing
     * after the result of [fetch] was mapped in [mapToResult]
     */
    open suspend fun process(value: Any) {}

    /**
     * Maps an exception to the value emitted in its place
     *
     * @param throwable the thrown exception from the [fetch] or [process]
     * @return the [StateValue] to emit
     */
    protected open suspend fun handleError(throwable: Exception): StateValue {
        return DataStateValue(createError(throwable))
    }

    /**
     * Useful to capture the next line of values, or
     * to just loop the same, fetch()
     */
    protected open suspend fun fetchNext(): Any? {
        return null
    }

    /**
     * Whether [fetch] should be called
     */
    protected abstract fun hasMore(): Boolean

    /**
     * when picks the first matching branch, so an earlier type that is also a UserStateException
     * keeps its own ErrorType. Any UserStateException supplies the title, and unmatched exceptions
     * get a null errorType.
     */
    private fun createError(throwable: Exception): StateMessage {
        val messageError = throwable as? UserStateException

        return StateMessage(
            title = messageError?.title,
            message = throwable.message,
            errorType = when (throwable) {
                is NoInternetConnectionException -> ErrorType.ErrorTypeFirst
                is InvalidUserSessionException -> ErrorType.ErrorTypeFifth
                is NotAuthorizedException -> ErrorType.ErrorTypeSecond
                is InvalidSubscriptionValidityException -> ErrorType.ErrorTypeSixth
                is InvalidPaymentMethodException -> ErrorType.ErrorTypeSeventh
                is InsufficientGiftGameCodesException -> ErrorType.ErrorTypeEighth
                is SubscriptionGiftGameExpiredException -> ErrorType.ErrorTypeNinth
                is InvalidCredentialsError, is UserStateException -> ErrorType.ErrorTypeThird
                is RetryableException -> ErrorType.RecoverableErrorType(throwable.isRetryable)
                is LimitExceededError -> ErrorType.ErrorTypeFourth
                else -> null
            }
        )
    }

    /**
     * Each collection reruns the whole sequence, and the block runs on the constructor's context.
     */
    public fun flow(): Flow<StateValue> {
        return flow {
            // Every collection first emits this marker, even when nothing else follows.
            emit(UnmarkedStateValue())

            // When both hold, fetch() is never called. If canRefresh() is true but awaitReady() is
            // false, awaitReady() runs again in the next branch, so it may be invoked twice per
            // collection.
            if (canRefresh() && awaitReady()) {
                fetchNext()?.let { result ->
                    mapResult(result, null)?.also { emit(it) }
                }
            } else if (!hasMore()) {
                // With nothing more to fetch, values come only from fetchNext, gated by
                // awaitReady.
                if (awaitReady()) fetchNext()?.let { result ->
                    mapResult(result, null)?.also { emit(it) }
                }
            } else {
                // The try also covers mapToResult, emit and process, so a failure in process after
                // a value was emitted yields a second, error value.
                try {
                    fetch()?.let { result ->
                        mapToResult(result)?.also {
                            emit(it)
                        }
                        // Runs after the emit, and also when mapToResult returned null.
                        process(result)
                    }
                } catch (throwable: Exception) {
                    if (throwable is CancellationException) throw throwable
                    // Session and authorization failures always surface as errors and never fall
                    // back to fetchNext.
                    if (throwable is InvalidUserSessionException ||
                        throwable is NotAuthorizedException
                    ) {
                        emit(handleError(throwable))
                    } else if (awaitReady()) {
                        // Recover with the next values, passing the error along to the mapping
                        fetchNext()?.let { result ->
                            mapResult(result, createError(throwable))?.also { emit(it) }
                        }
                    } else {
                        emit(handleError(throwable))
                    }
                }
            }
        }.flowOn(context)
    }
}
