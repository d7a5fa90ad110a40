/*
 * Wraps AppRepository so callers obtain the settings Flow; observe returns observeSettings's flow
 * directly.
 */
package domain.usecase;

import repository.AppRepository;

import kotlinx.coroutines.flow.Flow;

public final class ObserveSettingsUseCase {

    private final AppRepository repository;

    public ObserveSettingsUseCase(final AppRepository repository) {
        this.repository = repository;
    }

    public final Flow observe() {
        return repository.observeSettings();
    }
}
