/*
 * Declares two suspending remote reads: details for a vote string, and the latest value, typed as
 * AmplifyDeviceId.
 */
package data.remote;

import com.dalvirel.repository.models.responses.AmplifyDeviceId;

import kotlin.coroutines.Continuation;

public interface DetailRemoteDataSource {

    public abstract Object fetchDetails(final String vote, final Continuation $completion) throws Exception;

    public abstract Object fetchLatest(final Continuation<? super AmplifyDeviceId> $completion);
}
