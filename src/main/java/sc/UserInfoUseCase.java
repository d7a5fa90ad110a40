/*
 * Passes a new password to StreamProvider.streamByFirst and returns the Flow.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Sets the new password of a first sign-in.
 */
public final class UserInfoUseCase {
    private final StreamProvider repository;

    public UserInfoUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String newPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        // Only null is rejected here; the password's strength and length are not checked in this
        // class.
        return repository.streamByFirst(newPassword);
    }
}
