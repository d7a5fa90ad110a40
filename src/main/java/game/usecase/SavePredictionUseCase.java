package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class SavePredictionUseCase {
    private final GameRepository repository;

    public SavePredictionUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    public final d_2 execute(String tokenId, String gameId, String homeTeamPrediction, String awayTeamPrediction) {
        Intrinsics.e(tokenId, "tokenId");
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(homeTeamPrediction, "homeTeamPrediction");
        Intrinsics.e(awayTeamPrediction, "awayTeamPrediction");
        // The repository takes gameId first and tokenId second, the reverse of execute; the
        // predictions keep home-then-away order.
        return repository.savePrediction(gameId, tokenId, homeTeamPrediction, awayTeamPrediction);
    }
}
