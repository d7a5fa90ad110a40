/*
 * Passes a phone number, a new password and a reset code to StreamProvider in one call and hands
 * back its Flow unchanged.
 */
package sc;

import app.state.StateValue;
import app.streams.StreamProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Confirms a password reset with the code that was sent and the new password.
 */
public final class ConfirmPasswordUseCase {
    private final StreamProvider repository;

    public ConfirmPasswordUseCase(StreamProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String phone, String newPassword, String code) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(code, "code");
        // The order matters: streamWithTriple gets phone first, then newPassword, then code. The
        // three strings share one type, so a swapped order still compiles. Beyond the null checks
        // above, no value is checked in this class.
        return repository.streamWithTriple(phone, newPassword, code);
    }
}
