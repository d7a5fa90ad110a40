/*
 * Wraps SettingsRepository so callers obtain the session Flow; observe returns the repository's
 * observeSession flow directly.
 */
package domain.usecase;

import settings.SettingsRepository;

import kotlinx.coroutines.flow.Flow;

public final class ObserveSessionUseCase {

    private final SettingsRepository repository;

    public ObserveSessionUseCase(final SettingsRepository repository) {
        this.repository = repository;
    }

    public final Flow observe() {
        return repository.observeSession();
    }
}
