/*
 * Looks up a user by name and UUID. It rejects null arguments and returns the repository's Flow as
 * is, for the caller to collect.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.AccountRepository;

public final class FetchUserUseCase {
    private final AccountRepository repository;

    public FetchUserUseCase( AccountRepository repository) {
        Intrinsics.checkNotNullParameter(repository,"repository");
        this.repository = repository;
    }

    public final Flow fetchUser( String userName,  String userUUID) {
        Intrinsics.checkNotNullParameter(userName,"userName");
        Intrinsics.checkNotNullParameter(userUUID,"userUUID");
        return this.repository.fetchUser(userName, userUUID);
    }
}
