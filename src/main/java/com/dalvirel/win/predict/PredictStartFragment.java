/*
 * Lets the user pick a score for each side of the selected game and submit the pair as a
 * prediction. The game is read from the shared WinViewModel when the views are set up and again on
 * submit. The two scores live only in this fragment's fields and are redrawn through showScores
 * after every tap. Results from the view model arrive in onResult and go to renderState, which
 * moves on only for Idle.
 */
package com.dalvirel.win.predict;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import app.bindingadapters.FragmentUtils;
import app.databinding3.MainScreenBinding;
import app.game.GameAction;
import app.game.GameState;
import app.model.GameDetails;
import app.state.UserProfile;
import app.win.LayoutIds;
import app.win.ViewIds;

import com.dalvirel.win.WinViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * First screen of the predict flow: the match of the selected game, a score for each team (a tap
 * on a team's card raises its score by one, back to 0 after 9) and the submit button. The
 * prediction is sent as MatchPrediction; once the view model reports Idle, the success screen
 * follows.
 */
public final class PredictStartFragment extends PredictStartBaseFragment {
    /**
     * Scores cycle through 0 to 9, and a tap on 9 gives 0, so each score stays a single digit.
     */
    private static final int MAX_SCORE = 9;

    // The view model is shared with the hosting activity, which sets the selected game on it.
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));

    /**
     * Both start at 0 for each new fragment instance and are stored nowhere else in this class.
     */
    private int homeScore;
    private int awayScore;

    public PredictStartFragment() {
        super(LayoutIds.fragmentPredictStart);
    }

    @Override
    protected WinViewModel getViewModel() {
        return (WinViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onResult(Object state) {
        // A result that is not a GameState fails this cast, while a null result passes it and is
        // then ignored by renderState.
        renderState((GameState) state);
    }

    /**
     * Idle is what the view model reports once the prediction is stored.
     */
    public void renderState(GameState state) {
        // Any other state leaves the screen unchanged.
        if (state instanceof GameState.Idle) {
            FragmentKt.findNavController(this).navigate(ViewIds.actionPredictStartToSuccess);
        }
    }

    private void showScores(MainScreenBinding binding) {
        // The home score goes in priceView and the away score in ratingView.
        binding.priceView.setText(String.valueOf(homeScore));
        binding.ratingView.setText(String.valueOf(awayScore));
    }

    @Override
    public void initViews() {
        MainScreenBinding binding = (MainScreenBinding) getBinding();
        if (binding == null) {
            return;
        }
        GameDetails game = getViewModel().getGame();
        UserProfile profile = getUserProfile();
        String baseUrl = profile != null ? profile.getImageSource() : null;
        // Without a game the texts and logos keep their layout values, but the scores and taps are
        // still set up.
        if (game != null) {
            binding.descriptionView.setText(game.getGameName());
            binding.titleView.setText(game.getHomeTeamName());
            binding.subtitleView.setText(game.getAwayTeamName());
            binding.dateView.setText(game.getDate());
            FragmentUtils.loadImage(binding.mainImage, game.getHomeLogoUrl(), baseUrl, false, 4, null);
            FragmentUtils.loadImage(binding.secondaryImage, game.getAwayLogoUrl(), baseUrl, false, 4, null);
        }
        showScores(binding);
        FragmentUtils.bindClick(binding.primaryCard, view -> {
            // Example: 3 becomes 4, and 9 becomes 0.
            homeScore = homeScore == MAX_SCORE ? 0 : homeScore + 1;
            showScores(binding);
            return Unit.INSTANCE;
        });
        FragmentUtils.bindClick(binding.secondaryCard, view -> {
            awayScore = awayScore == MAX_SCORE ? 0 : awayScore + 1;
            showScores(binding);
            return Unit.INSTANCE;
        });
        FragmentUtils.bindClick(binding.actionButton, view -> {
            GameDetails selected = getViewModel().getGame();
            // The game is read again at tap time, and without an id or a token id the tap does
            // nothing and the button stays enabled.
            if (selected != null && selected.getId() != null && selected.getTokenId() != null) {
                // Disabling the button first keeps further taps from sending the same prediction
                // again.
                binding.actionButton.setEnabled(false);
                sendIntent(new GameAction.MatchPrediction(selected.getId(), selected.getTokenId(),
                        String.valueOf(homeScore), String.valueOf(awayScore)));
            }
            return Unit.INSTANCE;
        });
    }
}
