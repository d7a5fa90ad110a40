package domain.usecase;

import kotlinx.coroutines.flow.Flow;

import app.streams.StreamProvider;

public final class ObserveTokenUseCase {

    private final StreamProvider repository;

    public ObserveTokenUseCase(final StreamProvider repository) {
        this.repository = repository;
    }

    /**
     * The token argument is passed through, unchecked, as the code for streamByCode.
     */
    public final Flow observe(final String fcmToken) {
        return repository.streamByCode(fcmToken);
    }

    /**
     * The same update under the name the login and create-account screens call.
     */
    public final Flow execute(final String fcmToken) {
        return observe(fcmToken);
    }
}
