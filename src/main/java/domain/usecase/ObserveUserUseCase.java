/*
 * Wraps AppRepository so callers obtain the user Flow; observe returns observeUser's flow
 * directly.
 */
package domain.usecase;

import repository.AppRepository;

import kotlinx.coroutines.flow.Flow;

public final class ObserveUserUseCase {

    private final AppRepository repository;

    public ObserveUserUseCase(final AppRepository repository) {
        this.repository = repository;
    }

    public final Flow observe() {
        return repository.observeUser();
    }
}
