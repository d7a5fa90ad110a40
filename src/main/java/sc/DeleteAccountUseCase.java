/*
 * Wraps StreamProvider.streamAll. execute and observeUserInfo return the same stream, so either
 * name gives the same result.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the signed-in user's info (the remote session, stored locally; the stored copy when the
 * remote call fails).
 */
public final class DeleteAccountUseCase {
    private final StreamProvider repository;

    public DeleteAccountUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute() {
        // Every call asks the provider for a new Flow; nothing is cached in this class.
        return repository.streamAll();
    }

    /**
     * The same user info under the name the splash screen calls.
     */
    public final Flow<StateValue> observeUserInfo() {
        return execute();
    }
}
