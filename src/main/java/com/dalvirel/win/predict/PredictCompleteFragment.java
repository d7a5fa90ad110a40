/*
 * Shows a completed prediction card: a header with an icon and hint text, the two team logos, the
 * match date and end time, and the predicted home and away scores. The match comes from a
 * WinViewModel held in the host activity's store, and the prediction comes from the fragment
 * arguments under "PREDICT", falling back to the activity's intent extras. Each source is read
 * lazily, so nothing is resolved until initViews first asks for it. Results delivered to onResult
 * are cast to GameState and passed to renderState.
 */
package com.dalvirel.win.predict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.bindingadapters.FragmentUtils;
import app.databinding3.DetailCardBinding;
import app.game.GameState;
import app.header.HeaderModeController;
import app.model.ErrorInfo;
import app.model.GameDetails;
import app.resources.DefaultIds;
import app.state.UserProfile;
import app.win.LayoutIds;
import app.win.StringIds;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.win.WinViewModel;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

public final class PredictCompleteFragment extends PredictCompleteBaseFragment {
    /**
     * Resolved on first getValue; the store comes from requireActivity, so this must not be read
     * before the fragment is attached.
     */
    private final Lazy viewModel;
    private final Lazy predictionArg;
    /**
     * The lazy caches its first result, null included, so a game set on the model later is not
     * seen through this field.
     */
    private final Lazy matchInfo;
    private final Lazy intentPrediction;

    @Override
    public void onResult(Object it) {
        // Any result that is not a GameState throws ClassCastException.
        GameState value = (GameState) it;
        renderState(value);
    }

    public void renderState(GameState state){
    }

    @Override
    public void onDataReady() {

    }

    public PredictCompleteFragment() {
        super(LayoutIds.PREDICT_COMPLETE);
        // The store and factory come from the activity and the extras producer is null, so the
        // activity's defaults are used; the model is the same instance other users of that
        // activity store get.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
        this.predictionArg = LazyKt.lazy(new Function0() {
            @Override
            public final ErrorInfo invoke() {
                ErrorInfo result = null;
                Bundle arguments = PredictCompleteFragment.this.getArguments();
                if (arguments != null) {
                    result = (ErrorInfo) arguments.getParcelable("PREDICT");
                }
                // The instanceof test also turns a null result into null.
                return result instanceof ErrorInfo ? result : null;
            }
        });
        this.matchInfo = LazyKt.lazy(new Function0() {
            public final GameDetails invoke() {
                WinViewModel model = PredictCompleteFragment.this.getViewModel();
                return model == null ? null : model.getGame();
            }
        });
        this.intentPrediction = LazyKt.lazy(new Function0() {
            @Override
            public final ErrorInfo invoke() {
                ErrorInfo result = null;
                Activity activity = PredictCompleteFragment.this.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // Reads the same "PREDICT" key, but from the launching intent, for
                            // cases where the fragment was given no arguments.
                            result = (ErrorInfo) extras.getParcelable("PREDICT");
                        }
                    }
                }
                return result instanceof ErrorInfo ? result : null;
            }
        });
    }

    @Override
    protected WinViewModel getViewModel() {
        return (WinViewModel) viewModel.getValue();
    }

    private final GameDetails getMatchInfo() {
        return (GameDetails) matchInfo.getValue();
    }

    private final ErrorInfo getPredictionArg() {
        return (ErrorInfo) predictionArg.getValue();
    }

    private final ErrorInfo getIntentPrediction() {
        return (ErrorInfo) intentPrediction.getValue();
    }

    @Override
    public void initViews() {

        HeaderModeController headerCallbacks = getHeaderCallbacks();
        // Without header callbacks the header is left unchanged and the rest of the view still
        // fills.
        if(headerCallbacks != null){
            headerCallbacks.changeHeaderMode(
                    new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(
                            ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.HEADER_ICON),
                            null, null, null), getString(StringIds.PREDICT_HINT),
                            java.util.Collections.emptyList()));
        }

        GameDetails match = getMatchInfo();

        // Because matchInfo may have cached null, the model is asked again here, so a game set
        // after the first read still shows.
        if(match == null) {
            WinViewModel model = getViewModel();
            match = model == null ? null : model.getGame();
        }

        ErrorInfo prediction = getPredictionArg();

        // The fragment argument wins; the intent is consulted only when no argument prediction
        // exists.
        if(prediction == null) {
            prediction = getIntentPrediction();
        }

        DetailCardBinding binding = (DetailCardBinding) getBinding();

        // With no binding, no views are updated at all.
        if(binding != null) {
            ImageView ivHLogo = binding.imageView1;
            Intrinsics.checkNotNullExpressionValue(ivHLogo,"ivHomeLogo");
            // A null match gives a null logo URL, which is handed to loadImage as is, together
            // with the profile's image base URL when a profile exists.
            String logoUrl = match == null ? null : match.getHomeLogoUrl();
            UserProfile profile = getStateHolder();
            FragmentUtils.loadImage(ivHLogo, logoUrl,profile == null ? null : profile.getImageBaseUrl(),
                    false, 4, null);

            ImageView ivALog = binding.imageView2;
            Intrinsics.checkNotNullExpressionValue(ivALog, "ivAwayLogo");
            logoUrl = match == null ? null : match.getAwayLogoUrl();
            profile = getStateHolder();
            FragmentUtils.loadImage(ivALog, logoUrl,profile == null?null:profile.getImageBaseUrl(),
                    false, 4, null);

            TextView textView = binding.dateView;
            // Date and end time become null text when there is no match.
            textView.setText((match == null ? null : match.getDate()));
            textView = binding.subtitleView;
            textView.setText(match == null ? null : match.getEndTime());

            textView = binding.ratingView;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // A missing value is shown as 0
            String points = prediction == null ? null : prediction.getHomeTeamPrediction();
            // Values go through parseInt, so "03" shows as "3", null shows as "0", and a
            // non-numeric string throws NumberFormatException.
            Object[] formatArgs = new Object[]{Integer.parseInt(points == null ? "0" : points)};
            formatArgs = Arrays.copyOf(formatArgs, formatArgs.length);

            // %d formats with the default locale, so the digits may be localized.
            String formatted = String.format("%d", formatArgs);
            Intrinsics.checkNotNullExpressionValue(formatted,"format(format, *args)");
            textView.setText(formatted);

            textView = binding.titleView;
            stringCompanion = StringCompanionObject.INSTANCE;
            // The away-side prediction follows the same null-to-"0" and parse rule as the home
            // side above.
            String attempts = prediction == null ? null : prediction.getAwayTeamPrediction();
            formatArgs = new Object[]{Integer.parseInt(attempts == null ? "0" : attempts)};
            formatArgs = Arrays.copyOf(formatArgs, formatArgs.length);
            formatted = String.format("%d", formatArgs);
            Intrinsics.checkNotNullExpressionValue(formatted,"format(format, *args)");
            textView.setText(formatted);
        }
    }
}
