package app.account;

import fi.q_2;

import kotlinx.coroutines.flow.d_2;

import repository.AccountRepository;

public final class FetchUserUseCase {
    private final AccountRepository repository;

    public FetchUserUseCase( AccountRepository repository) {
        q_2.e(repository,"repository");
        this.repository = repository;
    }

    /**
     * A pure pass-through: the repository's flow is returned unchanged, and the arguments keep
     * their order.
     */
    public final d_2 fetchUser( String userName,  String userUUID) {
        q_2.e(userName,"userName");
        q_2.e(userUUID,"userUUID");
        return this.repository.fetchUser(userName, userUUID);
    }
}
