/*
 * Exposes a password change as one call. It rejects null passwords and returns the repository's
 * Flow unchanged, so callers collect that Flow for the outcome; nothing is validated or
 * transformed here.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.AccountRepository;

public final class ChangePasswordUseCase {
    private final AccountRepository repository;

    public ChangePasswordUseCase( AccountRepository repository) {
        Intrinsics.checkNotNullParameter(repository,"repository");
        this.repository = repository;
    }

    public final Flow changePassword( String currentPassword,  String newPassword) {
        Intrinsics.checkNotNullParameter(currentPassword,"currentPassword");
        Intrinsics.checkNotNullParameter(newPassword,"newPassword");
        return this.repository.changePassword(currentPassword, newPassword);
    }
}
