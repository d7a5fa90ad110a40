/*
 * Forwards a mobile number to StreamProvider.streamByPrimary. invoke and resetPassword are two
 * entry points to that same call.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Requests a password reset code for a mobile number; within three minutes of the last request
 * it yields the remaining wait instead of sending one.
 */
public final class ResetPasswordUseCase {
    private final StreamProvider repository;

    public ResetPasswordUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> resetPassword(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // No time is measured in this class. It only null-checks the number and passes it on, so
        // the wait after a recent request is not computed here.
        return repository.streamByPrimary(mobileNumber);
    }

    /**
     * The same request, for callers that invoke the use case directly.
     */
    public final Flow<StateValue> invoke(String mobileNumber) {
        // Delegating keeps the null check and the provider call in one place.
        return resetPassword(mobileNumber);
    }
}
