/*
 * Sends a mobile number to StreamProvider.streamById and returns its Flow.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Requests a temporary password for a mobile number (the temp-password screen's first step).
 */
public final class LoginUseCase {
    private final StreamProvider repository;

    public LoginUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String mobileNumber) {
        // A null number throws here, naming mobileNumber, before the provider is reached. Empty or
        // malformed numbers are not rejected in this class.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        return repository.streamById(mobileNumber);
    }
}
