/*
 * Runs a timed, five-question quiz screen and reports its outcome through sendIntent and analytics
 * events. When the activity intent's "GAME_SELECTED_TYPE" extra is "GIFT_GAME", each question gets
 * a countdown and results go out as GameAction.SetResult for the selected set. Any other type has
 * no countdown and reports with GameAction.GameResult. initViews builds the adapter and click
 * handlers. populateAnswers fills the shared answer list for questionIndex, and advanceQuestion /
 * resetForNextQuestion move to the next question. Returned GameState values reach handleState,
 * which navigates to the end or result destination based on correctCount, timeOut and
 * firstBackPending.
 */
package com.dalvirel.win;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.domain.models.HomeToken;
import com.dalvirel.win.stepper.StepperNavigationView;

import app.config.AppConfigRepository;

import databinding.WinStartBinding;

import app.game.GameAction;
import app.game.GameState;

import app.header.HeaderModeController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.model.GameDetails;
import app.model.GameQuestionModel;
import app.model.GameSetDomainModel;
import app.model.QuestionAnswer;

import app.state.UserProfile;

import app.win.AnswerAdapter;
import quiz.AnswerItem;
import win.GameEndedCase;
import app.win.IconResources;
import app.win.LayoutIds;
import quiz.QuestionType;
import app.win.QuizResult;
import quiz.StringIds;
import app.win.ViewIds;

import ui.DefaultIds;

import app.bindingadapters.FragmentUtils;

/**
 * The question pool comes from the activity-scoped WinViewModel. For gift games it is the
 * questions of the set whose id equals getIdToken(); otherwise it is the game's own question list.
 */
public final class WinStartFragment extends HiltWinBaseFragment {
    /**
     * Count of answered questions, raised once per answer and capped at 5. Reaching 5 on a correct
     * answer ends the round as a win.
     */
    private int questionNumber;
    /**
     * Number of correct answers. handleState treats exactly 5 as a full win, and sendSuccessResult
     * forces it to 5 before reporting.
     */
    private int correctCount;
    /**
     * Zero-based index into the current question list. It is advanced only by
     * resetForNextQuestion, separately from questionNumber.
     */
    private int questionIndex;
    /**
     * Set when the countdown ends with no answer selected. handleState reads and clears it to
     * route a Closed state to the time-up result.
     */
    private boolean timeOut;
    /**
     * Copied from the last clicked answer item. Next and the timer's onFinish read these two
     * flags, and advanceQuestion clears them.
     */
    private boolean answerCorrect;
    private boolean answerSelected;
    /**
     * Stays null unless startCountdown found the matching set and its duration, so every use of it
     * is null-guarded.
     */
    private CountDownTimer countDownTimer;
    private AnswerAdapter answerAdapter;
    /**
     * Fragment-scoped WinViewModel, read only by createViewModel. Screen logic instead goes
     * through getViewModel, which uses the activity-scoped instance.
     */
    private final Lazy viewModel;
    private final Lazy mainActivityViewModel$delegate;
    /**
     * Starts true. The first Closed state of an unfinished round clears it without navigating.
     * onConnectionRestored also clears it once it calls through to super.
     */
    private boolean firstBackPending;
    private final String successLabel;
    private final String failedLabel;
    /**
     * The list passed to AnswerAdapter. populateAnswers clears and refills this same instance for
     * each question, so the field is never reassigned.
     */
    private final List<AnswerItem> answerItems;
    private final Lazy userToken$delegate;
    private final Lazy gameType$delegate;

    public WinStartFragment() {
        super(LayoutIds.WIN_START);
        // The owner lazy is unsynchronized (NONE), so it must be resolved on one thread, as
        // lifecycle code does.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class),
                new OwnerViewModelStoreProvider(owner), new OwnerCreationExtrasProvider(null, owner),
                new OwnerViewModelFactoryProvider(this, owner));
        // Shared with the hosting activity
        this.mainActivityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WinViewModel.class), new ActivityViewModelStoreProvider(this),
                new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));
        // Labels sent as the result status in SetResult and GameResult actions.
        this.firstBackPending = true;
        this.successLabel = "SUCCESS";
        this.failedLabel = "FAILED";
        this.answerItems = new ArrayList<>();
        // Computes the user id for result actions from the config repository's home token, or null
        // if either is missing. Each result sender does nothing while this is null.
        final class UserTokenProvider extends Lambda implements Function0 {
            UserTokenProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                AppConfigRepository appConfigRepository = WinStartFragment.this.getAppConfigRepository();
                if (appConfigRepository != null) {
                    HomeToken token = appConfigRepository.getHomeToken();
                    if (token != null) {
                        return token.getId();
                    }
                }
                return null;
            }
        }
        // The default lazy caches the first result, including null, so a token that shows up later
        // is never picked up.
        this.userToken$delegate = LazyKt.lazy(new UserTokenProvider());
        // Reads the game type from the hosting activity's intent extras. If first read while
        // getActivity() is null, the lazy caches null and every GIFT_GAME check fails from then
        // on.
        final class GameTypeProvider extends Lambda implements Function0 {
            GameTypeProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                Activity activity = WinStartFragment.this.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            return extras.getString("GAME_SELECTED_TYPE");
                        }
                    }
                }
                return null;
            }
        }
        this.gameType$delegate = LazyKt.lazy(new GameTypeProvider());
    }

    /**
     * Every GIFT_GAME branch in this class compares against this cached value.
     */
    private final String getGameType() {
        return (String) this.gameType$delegate.getValue();
    }

    private final String getUserToken() {
        return (String) this.userToken$delegate.getValue();
    }

    /**
     * Returns the activity-scoped view model, so game data and the id token come from state the
     * hosting activity shares.
     */
    protected WinViewModel getViewModel() {
        return (WinViewModel) this.mainActivityViewModel$delegate.getValue();
    }

    /**
     * Moves the UI to the next question. It steps the stepper, clears selection and flags, and
     * disables Next until a new answer is picked. resetForNextQuestion then loads the next
     * question's answers and, for gift games, restarts the timer.
     */
    private final void advanceQuestion() {
        WinStartBinding binding = (WinStartBinding) getBinding();
        if (binding != null) {
            StepperNavigationView stepper = binding.stepper;
            if (stepper != null) {
                stepper.advance();
            }
        }
        AnswerAdapter answerAdapter2 = this.answerAdapter;
        if (answerAdapter2 != null) {
            answerAdapter2.clearSelection();
        }
        this.answerSelected = false;
        this.answerCorrect = false;
        // questionNumber was already raised by the caller, so after the first answer
        // (questionNumber 1) the header shows question 2.
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            showQuestionHeader(this.questionNumber + 1);
        }
        WinStartBinding binding2 = (WinStartBinding) getBinding();
        View view = binding2 != null ? binding2.nextButton : null;
        if (view != null) {
            view.setEnabled(false);
        }
        AnswerAdapter it = this.answerAdapter;
        if (it != null) {
            resetForNextQuestion(it);
        }
    }

    /**
     * Cancelling here keeps onFinish from running while the screen is stopped. onStart later
     * restarts the timer.
     */
    @Override
    public void onStop() {
        super.onStop();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Restarts the countdown cancelled in onStop from its full duration.
     */
    @Override
    public void onStart() {
        super.onStart();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
    }

    /**
     * Shows the countdown and starts a timer sized by the matching set's duration. Nothing starts
     * if the game, sets, matching set or duration is missing. Each call replaces countDownTimer
     * with a new timer.
     */
    private final void startCountdown() {
        WinStartBinding binding = (WinStartBinding) getBinding();
        View countdownView = binding != null ? binding.countdownView : null;
        if (countdownView != null) {
            countdownView.setVisibility(0);
        }
        GameDetails game = getViewModel().getGame();
        if (game != null) {
            // The matching set is the first one whose setId equals getIdToken(). areEqual is
            // null-safe, so a null set id matches a null token. The same lookup appears in every
            // method below that needs the set.
            Iterable sets = game.getSets();
            if (sets != null) {
                Object found = null;
                for (Object item : sets) {
                    if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                        found = item;
                        break;
                    }
                }
                GameSetDomainModel set = (GameSetDomainModel) found;
                if (set != null) {
                    Number duration = set.getSetDuration();
                    if (duration != null) {
                        // Duration is given in seconds
                        long millis = duration.intValue() * 1000;
                        (this.countDownTimer = new CountDownTimer(millis, 1000L) {
                            // Expiry counts as an answer only if one is selected. A selected
                            // correct answer is credited like a Next press, and any other case
                            // ends the set with a FAILED result.
                            @Override
                            public void onFinish() {
                                if (WinStartFragment.this.answerSelected) {
                                    WinStartBinding timerBinding = (WinStartBinding) getBinding();
                                    View nextButton = timerBinding != null ? timerBinding.nextButton : null;
                                    if (nextButton != null) {
                                        nextButton.setEnabled(false);
                                    }
                                    // Same counting as the Next handler: with questionNumber at 4
                                    // and a correct answer, it becomes 5 and the set is won.
                                    setQuestionNumber(getQuestionNumber() + 1);
                                    if (getQuestionNumber() > 5) {
                                        setQuestionNumber(5);
                                    }
                                    if (WinStartFragment.this.answerCorrect) {
                                        setCorrectCount(getCorrectCount() + 1);
                                        // correctCount is not checked here. sendSuccessResult
                                        // forces it to 5, so a later Empty or Closed state is
                                        // treated as a win.
                                        if (getQuestionNumber() == 5) {
                                            logAllAnswered();
                                            sendSuccessResult();
                                            return;
                                        }
                                        logCorrectAnswer();
                                        advanceQuestion();
                                        return;
                                    }
                                    // A selected wrong answer is logged and falls through to
                                    // sendFailedResult. timeOut stays false, so handleState routes
                                    // it as a plain failure, not time-up.
                                    logWrongAnswer();
                                } else {
                                    // No answer was picked. The flag makes the next Closed state
                                    // navigate with TIME_UP.
                                    WinStartFragment.this.timeOut = true;
                                }
                                sendFailedResult();
                            }

                            // Called about once per second with the time left. The whole seconds
                            // remaining are shown, so 29 999 ms displays as "29".
                            @Override
                            public void onTick(long millisUntilFinished) {
                                WinStartBinding timerBinding = (WinStartBinding) getBinding();
                                TextView countdownText = timerBinding != null ? timerBinding.countdownText : null;
                                if (countdownText != null) {
                                    countdownText.setText(FragmentUtils.formatNumber(String.valueOf((int) (millisUntilFinished / 1000))));
                                }
                                // The remaining milliseconds are also handed to the view model as
                                // its poll delay.
                                getViewModel().setPollDelayMillis(millisUntilFinished);
                            }
                        }).start();
                    }
                }
            }
        }
    }

    @Override
    public void onDataLoaded() {
    }

    /**
     * Sets up the screen once the binding exists: stepper icon, a READY header, the first
     * question's answers, the adapter and its click handler, and the Next handler. Gift games also
     * start the countdown, show a question-number header and hide headerView.
     */
    @Override
    public void initViews() {
        WinStartBinding binding = (WinStartBinding) getBinding();
        if (binding != null) {
            StepperNavigationView stepper = binding.stepper;
            if (stepper != null) {
                stepper.setIcon(IconResources.ICON_RESOURCE);
            }
        }
        HeaderModeController headerCallbacks = getHeaderCallbacks();
        if (headerCallbacks != null) {
            headerCallbacks.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ICON_RES), null, null, null), getString(StringIds.READY_TEXT), java.util.Collections.emptyList()));
        }
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            // For gift games, a FAILED set result with questionNumber (0 at this point) is sent
            // before the countdown starts.
            sendFailedResult();
            startCountdown();
            showQuestionHeader(this.questionNumber + 1);
            WinStartBinding binding2 = (WinStartBinding) getBinding();
            View headerView = binding2 != null ? binding2.headerView : null;
            if (headerView != null) {
                headerView.setVisibility(8);
            }
        }
        // Binding is fetched before populateAnswers so the first question's items are in
        // answerItems before the adapter is created.
        WinStartBinding binding3 = (WinStartBinding) getBinding();
        RecyclerView recyclerView = binding3 != null ? binding3.answersList : null;
        populateAnswers();
        String questionType;
        // Gift games always render text answers. Other games use the game's questionType and fall
        // back to MEDIA when it is null.
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            questionType = QuestionType.TEXT.getValue();
        } else {
            GameDetails game = getViewModel().getGame();
            questionType = game != null ? game.getQuestionType() : null;
        }
        final class AnswerClickListener extends Lambda implements Function1 {
            AnswerClickListener() {
                super(1);
            }

            /**
             * Enables Next and records the clicked item's selection state and correctness, which
             * Next or the timer reads later.
             */
            public final void onAnswerClicked(AnswerItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                WinStartBinding clickBinding = (WinStartBinding) getBinding();
                View nextButton = clickBinding != null ? clickBinding.nextButton : null;
                if (nextButton != null) {
                    nextButton.setEnabled(true);
                }
                WinStartFragment.this.answerSelected = it.isSelected();
                WinStartFragment.this.answerCorrect = it.isCorrect();
            }

            @Override
            public Object invoke(Object item) {
                onAnswerClicked((AnswerItem) item);
                return Unit.INSTANCE;
            }
        }
        UserProfile stateHolder = getStateHolder();
        String baseUrl = stateHolder != null ? stateHolder.getImageBaseUrl() : null;
        // The image base URL may be null when no UserProfile is available. It is passed unchanged
        // to the adapter.
        AnswerAdapter adapter = this.answerAdapter = new AnswerAdapter(this.answerItems, baseUrl,
                questionType == null ? QuestionType.MEDIA.getValue() : questionType, new AnswerClickListener());
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        WinStartBinding binding4 = (WinStartBinding) getBinding();
        if (binding4 != null) {
            AppCompatButton appCompatButton = binding4.nextButton;
            if (appCompatButton != null) {
                final class NextClickListener extends Lambda implements Function1 {
                    NextClickListener() {
                        super(1);
                    }

                    /**
                     * Scores the selected answer. It disables Next, raises questionNumber (capped
                     * at 5), and either advances or ends the round, depending on correctness, game
                     * type and whether five questions are done.
                     */
                    public final void onNextClicked(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        WinStartBinding clickBinding = (WinStartBinding) getBinding();
                        View nextButton = clickBinding != null ? clickBinding.nextButton : null;
                        if (nextButton != null) {
                            nextButton.setEnabled(false);
                        }
                        setQuestionNumber(getQuestionNumber() + 1);
                        if (getQuestionNumber() > 5) {
                            setQuestionNumber(5);
                        }
                        // answerCorrect reflects only the most recently clicked item, so Next can
                        // be pressed only after a click has enabled the button.
                        if (WinStartFragment.this.answerCorrect) {
                            setCorrectCount(getCorrectCount() + 1);
                            // Gift games log a per-question correct event before the last
                            // question. Other games, and the gift game's final answer, log the
                            // win-correct event instead.
                            if (Intrinsics.areEqual(getGameType(), "GIFT_GAME") && getQuestionNumber() != 5) {
                                logCorrectAnswer();
                            } else {
                                logWinCorrect();
                            }
                            // On the fifth correct answer, gift games log all-answered and send a
                            // SUCCESS set result. Other games send a SUCCESS GameResult.
                            if (getQuestionNumber() == 5) {
                                if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
                                    logAllAnswered();
                                    sendSuccessResult();
                                } else {
                                    sendCorrectAnswer();
                                }
                            } else {
                                advanceQuestion();
                            }
                        } else if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
                            logWrongAnswer();
                            sendFailedResult();
                        } else {
                            sendWrongAnswer();
                        }
                    }

                    @Override
                    public Object invoke(Object item) {
                        onNextClicked((View) item);
                        return Unit.INSTANCE;
                    }
                }
                // FragmentUtils.setOnClick attaches the Next handler.
                FragmentUtils.setOnClick(appCompatButton, new NextClickListener());
            }
        }
    }

    /**
     * Replaces the header with the same icon and a title built from the QUESTION_NUMBER string and
     * the given number.
     */
    private final void showQuestionHeader(int number) {
        HeaderModeController headerCallbacks = getHeaderCallbacks();
        if (headerCallbacks != null) {
            headerCallbacks.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ICON_RES), null, null, null), getString(StringIds.QUESTION_NUMBER, Integer.valueOf(number)), java.util.Collections.emptyList()));
        }
    }

    /**
     * Sends the all-questions-answered event with user, game and set ids. Each id may be put as
     * null when its source is missing. It is a no-op without a logger.
     */
    private final void logAllAnswered() {
        AnalyticsLogger loggerConfig = getLoggerConfig();
        if (loggerConfig != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_ALL_QUESTIONS_ANSWERED;
            Bundle bundle = new Bundle();
            String userIdKey = AnalyticsParam.USER_ID.getValue();
            UserProfile stateHolder = getStateHolder();
            String setId = null;
            bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
            String gameIdKey = AnalyticsParam.SUBSCRIPTION_GAME_ID.getValue();
            GameDetails game = getViewModel().getGame();
            bundle.putString(gameIdKey, game != null ? game.getId() : null);
            String setIdKey = AnalyticsParam.SUBSCRIPTION_SET_ID.getValue();
            GameDetails game2 = getViewModel().getGame();
            if (game2 != null) {
                Iterable sets = game2.getSets();
                if (sets != null) {
                    Object found = null;
                    for (Object item : sets) {
                        if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                            found = item;
                            break;
                        }
                    }
                    GameSetDomainModel set = (GameSetDomainModel) found;
                    if (set != null) {
                        setId = set.getSetId();
                    }
                }
            }
            // setId stays null unless the set lookup above finds a match.
            bundle.putString(setIdKey, setId);
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
        }
    }

    /**
     * Picks the same question pool as populateAnswers, then logs a correct-answer event for
     * questions[questionIndex], using the question's text under the question-id key.
     */
    private final void logCorrectAnswer() {
        boolean isGiftGame = Intrinsics.areEqual(getGameType(), "GIFT_GAME");
        String setId = null;
        List questions;
        if (isGiftGame) {
            GameDetails game = getViewModel().getGame();
            if (game != null) {
                Iterable sets = game.getSets();
                if (sets != null) {
                    Object found = null;
                    for (Object item : sets) {
                        if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                            found = item;
                            break;
                        }
                    }
                    GameSetDomainModel set = (GameSetDomainModel) found;
                    questions = set != null ? set.getSetQuestions() : null;
                } else {
                    questions = null;
                }
            } else {
                questions = null;
            }
        } else {
            GameDetails game = getViewModel().getGame();
            questions = game != null ? game.getQuestions() : null;
        }
        AnalyticsLogger loggerConfig = getLoggerConfig();
        if (loggerConfig != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_CORRECT_QUESTION_ANSWER;
            Bundle bundle = new Bundle();
            String userIdKey = AnalyticsParam.USER_ID.getValue();
            UserProfile stateHolder = getStateHolder();
            bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
            String questionIdKey = AnalyticsParam.SUBSCRIPTION_GAME_QUESTION_ID.getValue();
            GameQuestionModel question;
            String questionText;
            // questions.get throws IndexOutOfBoundsException if questionIndex is past the end of
            // the list, so the pool must hold at least questionIndex + 1 entries.
            if (questions != null && (question = (GameQuestionModel) questions.get(this.questionIndex)) != null) {
                questionText = question.getText();
            } else {
                questionText = null;
            }
            bundle.putString(questionIdKey, questionText);
            String gameIdKey = AnalyticsParam.SUBSCRIPTION_GAME_ID.getValue();
            GameDetails game = getViewModel().getGame();
            bundle.putString(gameIdKey, game != null ? game.getId() : null);
            String setIdKey = AnalyticsParam.SUBSCRIPTION_SET_ID.getValue();
            GameDetails game2 = getViewModel().getGame();
            if (game2 != null) {
                Iterable sets = game2.getSets();
                if (sets != null) {
                    Object found = null;
                    for (Object item : sets) {
                        if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                            found = item;
                            break;
                        }
                    }
                    GameSetDomainModel set = (GameSetDomainModel) found;
                    if (set != null) {
                        setId = set.getSetId();
                    }
                }
            }
            bundle.putString(setIdKey, setId);
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
        }
    }

    /**
     * Logs the win-mode correct event. Its question number param is correctCount, which the caller
     * has already raised, so the first correct answer logs 1.
     */
    private final void logWinCorrect() {
        AnalyticsLogger loggerConfig = getLoggerConfig();
        if (loggerConfig != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_WIN_CORRECT_QUESTION_ANSWER;
            Bundle bundle = new Bundle();
            bundle.putInt(AnalyticsParam.WIN_QUESTION_NUMBER.getValue(), this.correctCount);
            String userIdKey = AnalyticsParam.USER_ID.getValue();
            UserProfile stateHolder = getStateHolder();
            bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
            String gameIdKey = AnalyticsParam.GAME_ID.getValue();
            GameDetails game = getViewModel().getGame();
            bundle.putString(gameIdKey, game != null ? game.getId() : null);
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
        }
    }

    /**
     * Same pool selection and text lookup as logCorrectAnswer, but it sends the wrong-answer event
     * and no set id.
     */
    private final void logWrongAnswer() {
        boolean isGiftGame = Intrinsics.areEqual(getGameType(), "GIFT_GAME");
        List questions;
        if (isGiftGame) {
            GameDetails game = getViewModel().getGame();
            if (game != null) {
                Iterable sets = game.getSets();
                if (sets != null) {
                    Object found = null;
                    for (Object item : sets) {
                        if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                            found = item;
                            break;
                        }
                    }
                    GameSetDomainModel set = (GameSetDomainModel) found;
                    questions = set != null ? set.getSetQuestions() : null;
                } else {
                    questions = null;
                }
            } else {
                questions = null;
            }
        } else {
            GameDetails game = getViewModel().getGame();
            questions = game != null ? game.getQuestions() : null;
        }
        AnalyticsLogger loggerConfig = getLoggerConfig();
        if (loggerConfig != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_WRONG_QUESTION_ANSWER;
            Bundle bundle = new Bundle();
            String userIdKey = AnalyticsParam.USER_ID.getValue();
            UserProfile stateHolder = getStateHolder();
            bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
            String questionIdKey = AnalyticsParam.SUBSCRIPTION_GAME_QUESTION_ID.getValue();
            GameQuestionModel question;
            String questionText;
            if (questions != null && (question = (GameQuestionModel) questions.get(this.questionIndex)) != null) {
                questionText = question.getText();
            } else {
                questionText = null;
            }
            bundle.putString(questionIdKey, questionText);
            String gameIdKey = AnalyticsParam.SUBSCRIPTION_GAME_ID.getValue();
            GameDetails game = getViewModel().getGame();
            bundle.putString(gameIdKey, game != null ? game.getId() : null);
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
        }
    }

    /**
     * Sends a FAILED SetResult with questionNumber clamped to 5. It is sent only when the user
     * token, game id, matching set and its setId are all non-null. Otherwise nothing is sent.
     */
    private final void sendFailedResult() {
        if (this.questionNumber > 5) {
            this.questionNumber = 5;
        }
        String it = getUserToken();
        if (it != null) {
            GameDetails game = getViewModel().getGame();
            if (game != null) {
                String gameId = game.getId();
                if (gameId != null) {
                    Iterable sets = game.getSets();
                    if (sets != null) {
                        Object found = null;
                        for (Object item : sets) {
                            if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                                found = item;
                                break;
                            }
                        }
                        GameSetDomainModel set = (GameSetDomainModel) found;
                        if (set != null) {
                            String setId = set.getSetId();
                            if (setId != null) {
                                // Results come back through onResult/handleState, which decides
                                // where to navigate.
                                sendIntent(new GameAction.SetResult(it, gameId, setId, this.failedLabel, this.questionNumber));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a SUCCESS SetResult under the same non-null conditions as sendFailedResult.
     * correctCount is set to 5 first, so both the payload and later handleState checks see a full
     * score.
     */
    private final void sendSuccessResult() {
        if (this.correctCount != 5) {
            this.correctCount = 5;
        }
        String it = getUserToken();
        if (it != null) {
            GameDetails game = getViewModel().getGame();
            if (game != null) {
                String gameId = game.getId();
                if (gameId != null) {
                    Iterable sets = game.getSets();
                    if (sets != null) {
                        Object found = null;
                        for (Object item : sets) {
                            if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                                found = item;
                                break;
                            }
                        }
                        GameSetDomainModel set = (GameSetDomainModel) found;
                        if (set != null) {
                            String setId = set.getSetId();
                            if (setId != null) {
                                sendIntent(new GameAction.SetResult(it, gameId, setId, this.successLabel, this.correctCount));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only from advanceQuestion, after questionNumber was raised. questionIndex is
     * incremented first so populateAnswers loads the next question.
     */
    private final void resetForNextQuestion(AnswerAdapter answersAdapter2) {
        this.questionIndex++;
        populateAnswers();
        // For gift games, cancel then start on the same CountDownTimer begins a new full-length
        // countdown for the next question.
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            CountDownTimer restartedTimer = this.countDownTimer;
            if (restartedTimer != null) {
                restartedTimer.start();
            }
        }
        // Called on the adapter after answerItems was refilled, with range 0 to 4.
        answersAdapter2.resetRange(0, 4);
    }

    /**
     * Non-gift win reporting: sends a SUCCESS GameResult with correctCount clamped to 5. It needs
     * both a game id and a user token.
     */
    private final void sendCorrectAnswer() {
        if (this.correctCount > 5) {
            this.correctCount = 5;
        }
        GameDetails game = getViewModel().getGame();
        if (game != null) {
            String it2 = game.getId();
            if (it2 != null) {
                String it3 = getUserToken();
                if (it3 != null) {
                    sendIntent(new GameAction.GameResult(it3, it2, this.successLabel, this.correctCount));
                }
            }
        }
    }

    /**
     * Non-gift loss reporting: logs the win-mode wrong event with questionNumber (capped at 5),
     * then sends a FAILED GameResult with that number. The event is logged even when the result
     * cannot be sent for lack of a game id or token.
     */
    private final void sendWrongAnswer() {
        if (this.questionNumber > 5) {
            this.questionNumber = 5;
        }
        AnalyticsLogger loggerConfig = getLoggerConfig();
        if (loggerConfig != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_WIN_WRONG_QUESTION_ANSWER;
            Bundle bundle = new Bundle();
            String userIdKey = AnalyticsParam.USER_ID.getValue();
            UserProfile stateHolder = getStateHolder();
            bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
            bundle.putInt(AnalyticsParam.WIN_QUESTION_NUMBER.getValue(), this.questionNumber);
            String gameIdKey = AnalyticsParam.GAME_ID.getValue();
            GameDetails game = getViewModel().getGame();
            bundle.putString(gameIdKey, game != null ? game.getId() : null);
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
        }
        GameDetails game = getViewModel().getGame();
        if (game != null) {
            String it2 = game.getId();
            if (it2 != null) {
                String it3 = getUserToken();
                if (it3 != null) {
                    sendIntent(new GameAction.GameResult(it3, it2, this.failedLabel, this.questionNumber));
                }
            }
        }
    }

    /**
     * Returns the fragment-scoped instance. The screen logic reads the activity-scoped one from
     * getViewModel.
     */
    protected WinViewModel createViewModel() {
        return (WinViewModel) this.viewModel.getValue();
    }

    @Override
    public void onResult(Object state) {
        handleState((GameState) state);
    }

    /**
     * Maps view-model state to navigation. States other than Empty and Closed are ignored.
     */
    public void handleState(GameState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof GameState.Empty) {
            NavController navController = FragmentKt.findNavController(this);
            int roundEndDestinationId = ViewIds.WIN_DESTINATION;
            Bundle bundle = new Bundle();
            // IS_WIN is true only when correctCount is exactly 5. For a gift success that holds
            // because sendSuccessResult forced it.
            bundle.putBoolean("IS_WIN", this.correctCount == 5);
            Unit unit = Unit.INSTANCE;
            navController.navigate(roundEndDestinationId, bundle);
        } else if (state instanceof GameState.Closed) {
            // Time-up takes precedence over the score. The flag is cleared before navigating so a
            // repeated Closed state does not route to time-up again.
            if (this.timeOut) {
                this.timeOut = false;
                NavController navController2 = FragmentKt.findNavController(this);
                int roundEndDestinationId2 = ViewIds.RESULT_DESTINATION;
                Bundle bundle2 = new Bundle();
                bundle2.putString("GIFT_GAME_ENDED_CASE", GameEndedCase.TIME_UP.getValue());
                Unit unit2 = Unit.INSTANCE;
                navController2.navigate(roundEndDestinationId2, bundle2);
            } else if (this.correctCount != 5) {
                // The first Closed state of an unfinished round is swallowed while
                // firstBackPending is true. In a gift game this includes the one that can follow
                // the FAILED result initViews sends at start. Later ones navigate with FAILED.
                if (this.firstBackPending) {
                    this.firstBackPending = false;
                    return;
                }
                NavController navController3 = FragmentKt.findNavController(this);
                int roundEndDestinationId3 = ViewIds.RESULT_DESTINATION;
                Bundle bundle3 = new Bundle();
                bundle3.putString("GIFT_GAME_RESULT", QuizResult.FAILED.getValue());
                Unit unit3 = Unit.INSTANCE;
                navController3.navigate(roundEndDestinationId3, bundle3);
            } else {
                NavController navController4 = FragmentKt.findNavController(this);
                int roundEndDestinationId4 = ViewIds.RESULT_DESTINATION;
                Bundle bundle4 = new Bundle();
                bundle4.putString("GIFT_GAME_RESULT", QuizResult.SUCCESS.getValue());
                Unit unit4 = Unit.INSTANCE;
                navController4.navigate(roundEndDestinationId4, bundle4);
            }
        }
    }

    /**
     * For a gift game that still has firstBackPending set, the base restore handling is skipped.
     * In every other case super runs and the flag is cleared.
     */
    @Override
    public void onConnectionRestored() {
        if (!this.firstBackPending || !Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            super.onConnectionRestored();
            this.firstBackPending = false;
        }
    }

    public final int getCorrectCount() {
        return this.correctCount;
    }

    public final void setCorrectCount(int i) {
        this.correctCount = i;
    }

    public final int getQuestionNumber() {
        return this.questionNumber;
    }

    public final void setQuestionNumber(int i) {
        this.questionNumber = i;
    }

    /**
     * Logs the quit-screen event with user and game ids when the fragment is destroyed, whatever
     * the round's outcome.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsLogger loggerConfig = getLoggerConfig();
        if (loggerConfig != null) {
            AnalyticsEvent event = AnalyticsEvent.EVENT_WIN_QUIT_GAME_SCREEN;
            Bundle bundle = new Bundle();
            String userIdKey = AnalyticsParam.USER_ID.getValue();
            UserProfile stateHolder = getStateHolder();
            bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
            String gameIdKey = AnalyticsParam.GAME_ID.getValue();
            GameDetails game = getViewModel().getGame();
            bundle.putString(gameIdKey, game != null ? game.getId() : null);
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
        }
    }

    /**
     * Loads the question at questionIndex: sets its text, clears answerItems and refills it from
     * the question's answers. Gift games also log a question-displayed event with the question id.
     */
    private final void populateAnswers() {
        List questions;
        // The pool is the matching set's questions for gift games and the game's question list
        // otherwise. A missing game, sets or matching set leaves it null, and then the text is
        // cleared and no answers are added.
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            GameDetails game = getViewModel().getGame();
            if (game != null) {
                Iterable sets = game.getSets();
                if (sets != null) {
                    Object found = null;
                    for (Object item : sets) {
                        if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                            found = item;
                            break;
                        }
                    }
                    GameSetDomainModel set = (GameSetDomainModel) found;
                    questions = set != null ? set.getSetQuestions() : null;
                } else {
                    questions = null;
                }
            } else {
                questions = null;
            }
        } else {
            GameDetails game2 = getViewModel().getGame();
            questions = game2 != null ? game2.getQuestions() : null;
        }
        WinStartBinding binding = (WinStartBinding) getBinding();
        TextView tv = binding != null ? binding.questionText : null;
        if (tv != null) {
            GameQuestionModel question;
            String text;
            if (questions != null && (question = (GameQuestionModel) questions.get(this.questionIndex)) != null) {
                text = question.getText();
            } else {
                text = null;
            }
            tv.setText(text);
        }
        // Cleared before refilling so answers from the previous question never remain in the list
        // given to the adapter.
        this.answerItems.clear();
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            AnalyticsLogger loggerConfig = getLoggerConfig();
            if (loggerConfig != null) {
                AnalyticsEvent event = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_QUESTION_DISPLAYED;
                Bundle bundle = new Bundle();
                String userIdKey = AnalyticsParam.USER_ID.getValue();
                UserProfile stateHolder = getStateHolder();
                bundle.putString(userIdKey, stateHolder != null ? stateHolder.getUserId() : null);
                String questionIdKey = AnalyticsParam.SUBSCRIPTION_GAME_QUESTION_ID.getValue();
                GameQuestionModel question;
                String questionId;
                if (questions != null && (question = (GameQuestionModel) questions.get(this.questionIndex)) != null) {
                    questionId = question.getId();
                } else {
                    questionId = null;
                }
                bundle.putString(questionIdKey, questionId);
                String gameIdKey = AnalyticsParam.SUBSCRIPTION_GAME_ID.getValue();
                GameDetails game = getViewModel().getGame();
                bundle.putString(gameIdKey, game != null ? game.getId() : null);
                String setIdKey = AnalyticsParam.SUBSCRIPTION_SET_ID.getValue();
                GameDetails game2 = getViewModel().getGame();
                String setId = null;
                if (game2 != null) {
                    Iterable sets = game2.getSets();
                    if (sets != null) {
                        Object found = null;
                        for (Object item : sets) {
                            if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel().getIdToken())) {
                                found = item;
                                break;
                            }
                        }
                        GameSetDomainModel set = (GameSetDomainModel) found;
                        if (set != null) {
                            setId = set.getSetId();
                        }
                    }
                }
                bundle.putString(setIdKey, setId);
                Unit unit = Unit.INSTANCE;
                AnalyticsLogger.DefaultImpls.sendEvent$default(loggerConfig, event, bundle, null, 4, null);
            }
        }
        // Each question.get here also needs questionIndex within the list's bounds, or it throws
        // IndexOutOfBoundsException.
        if (questions != null) {
            GameQuestionModel question = (GameQuestionModel) questions.get(this.questionIndex);
            if (question != null) {
                Iterable answers = question.getAnswers();
                if (answers != null) {
                    for (Object item : answers) {
                        QuestionAnswer answerModel = (QuestionAnswer) item;
                        AnswerItem answerData;
                        // Gift answers are added only when both text and isCorrect are non-null,
                        // with no media URL. Others need only isCorrect non-null and carry text
                        // and media URL as given, either of which may be null.
                        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
                            String answerText = answerModel.getText();
                            if (answerText != null) {
                                Boolean isCorrect = answerModel.getIsCorrect();
                                if (isCorrect != null) {
                                    answerData = new AnswerItem(answerText, (String) null, isCorrect.booleanValue(), false, 10, null);
                                } else {
                                    answerData = null;
                                }
                                if (answerData != null) {
                                    this.answerItems.add(answerData);
                                }
                            }
                        } else {
                            Boolean isCorrect = answerModel.getIsCorrect();
                            if (isCorrect != null) {
                                answerData = new AnswerItem(answerModel.getText(), answerModel.getMediaUrl(), isCorrect.booleanValue(), false, 8, null);
                                this.answerItems.add(answerData);
                            }
                        }
                    }
                }
            }
        }
    }
}
