/*
 * Hands a phone number and a password to StreamProvider.streamPair and returns its Flow unchanged.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Signs in with a phone number and a password; the repository stores the logged-in flag.
 */
public final class ResendCodeUseCase {
    private final StreamProvider repository;

    public ResendCodeUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String phone, String password) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        // Both arguments are only null-checked. phone is passed first and password second, and
        // swapping them would still compile.
        return repository.streamPair(phone, password);
    }
}
