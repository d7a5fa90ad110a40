/*
 * Saves a home and away score prediction for a game. It checks that all four strings are non-null
 * and returns the repository's savePrediction Flow; the prediction strings are passed through as
 * given.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class SavePredictionUseCase {
    private final GameRepository repository;

    public SavePredictionUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Callers pass the token id first, and the ids are swapped into the repository's game-first
     * order, while the two predictions keep their home-then-away order.
     */
    public final Flow execute(String tokenId, String gameId, String homeTeamPrediction, String awayTeamPrediction) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(homeTeamPrediction, "homeTeamPrediction");
        Intrinsics.checkNotNullParameter(awayTeamPrediction, "awayTeamPrediction");
        return repository.savePrediction(gameId, tokenId, homeTeamPrediction, awayTeamPrediction);
    }
}
