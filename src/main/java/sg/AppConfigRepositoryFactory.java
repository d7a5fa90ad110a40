/*
 * Builds the UserSession that serves as the app configuration repository from a profile, a
 * preference store, a home repository and a REST client.
 */
package sg;

import api.rest.AmplifyRestClient;

import app.auth2.HomeRepositoryImpl;
import app.prefs.PreferenceStore;
import app.session.UserSession;
import app.state.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppConfigRepositoryFactory implements Factory {
    /**
     * The app configuration and session role is played by UserSession. The arguments come in the
     * order AppComponent passes them, which differs from UserSession's constructor order.
     */
    public static UserSession create(UserProfile userProfile,
            PreferenceStore preferenceStore, HomeRepositoryImpl homeRepository,
            AmplifyRestClient restClient) {
        // homeRepository and preferenceStore change places here. The factory takes preferenceStore
        // second, but UserSession takes it third, after homeRepository. Keep this mapping in step
        // if either parameter list changes, or the wrong objects reach the session.
        return Preconditions.checkNotNullFromProvides(
                new UserSession(userProfile, homeRepository, preferenceStore, restClient));
    }
}
