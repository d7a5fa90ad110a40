/*
 * Forwards a name and a phone number to StreamProvider.streamWithPair and returns the resulting
 * Flow without changing it.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Saves the user's name; the repository stores the logged-in flag the result carries.
 */
public final class CreateNameUseCase {
    private final StreamProvider repository;

    public CreateNameUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String name, String phone) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // name goes first and phone second. Both are strings, so swapping them still compiles, and
        // only null is rejected before the call.
        return repository.streamWithPair(name, phone);
    }
}
