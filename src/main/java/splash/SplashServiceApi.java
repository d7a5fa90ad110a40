package splash;

import kotlin.coroutines.Continuation;

/**
 * The splash screen's back-end calls: the app configuration, the session check and the error
 * message texts. Each call finishes through its continuation.
 */
public interface SplashServiceApi {
    /** The app configuration (AppConfigurationsResponse). */
    Object requestHome(Continuation continuation);

    /** Whether the user's session is still signed in (Boolean). */
    Object requestRefresh(Continuation continuation);

    /** The error message texts (a List of ErrorMessage). */
    Object requestBanners(Continuation continuation);
}
