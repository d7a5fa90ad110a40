package app.account;

import fi.q_2;

import kotlinx.coroutines.flow.d_2;

import repository.AccountRepository;

public final class ChangePasswordUseCase {
    private final AccountRepository repository;

    public ChangePasswordUseCase( AccountRepository repository) {
        q_2.e(repository,"repository");
        this.repository = repository;
    }

    /**
     * Both passwords go to the repository as given, with no local checks. Its flow is returned
     * unchanged.
     */
    public final d_2 changePassword( String currentPassword,  String newPassword) {
        q_2.e(currentPassword,"currentPassword");
        q_2.e(newPassword,"newPassword");
        return this.repository.changePassword(currentPassword, newPassword);
    }
}
