/*
 * Takes no input and returns StreamProvider.streamDefault's Flow, requesting a new one on every
 * execute call.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the onboarding tokens.
 */
public final class VerifyCodeUseCase {
    private final StreamProvider repository;

    public VerifyCodeUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute() {
        return repository.streamDefault();
    }
}
