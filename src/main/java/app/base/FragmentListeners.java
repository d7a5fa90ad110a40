/*
 * Static helpers that each pass one dependency to a single setter on a BaseActivity, for injection
 * code that fills the activity's fields. Despite their names, none of them registers a lifecycle
 * callback. For example, setOnPauseCallback only calls setEventLogger, setOnSaveCallback calls
 * setSessionManager with a UserProfile, and setOnDestroyCallback calls setScopeProvider with an
 * AppConfigRepository.
 */
package app.base;

import analytics.events.AnalyticsLogger;

import app.state.UserProfile;

import app.navigation.AppNavigator;

import app.config.AppConfigRepository;
import og.SharedStateManager;

import app.locale.LanguageManager;

public abstract class FragmentListeners {

    public static void setOnCreateCallback(BaseActivity activity, LanguageManager languageManager) {
        activity.setLanguageManager(languageManager);
    }

    public static void setOnResumeCallback(BaseActivity activity, AppNavigator navigator) {
        activity.setNavigator(navigator);
    }

    public static void setOnPauseCallback(BaseActivity activity, AnalyticsLogger eventLogger) {
        activity.setEventLogger(eventLogger);
    }

    public static void setOnStopCallback(BaseActivity activity, SharedStateManager contentHelper) {
        activity.setContentHelper(contentHelper);
    }

    public static void setOnSaveCallback(BaseActivity activity, UserProfile userProfile) {
        activity.setSessionManager(userProfile);
    }

    public static void setOnDestroyCallback(BaseActivity activity, AppConfigRepository appConfigRepository) {
        activity.setScopeProvider(appConfigRepository);
    }
}
