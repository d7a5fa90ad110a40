package config;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.state.UserProfile;

public abstract class ConfigResolver implements Factory {
        /**
         * Resolve the instance supplied by the given provider.
         *
         * @return  The shared {@link UserProfile} instance.
         */
        public static UserProfile getConfig(ConfigProvider provider){
            // The provider's singleton is passed through Reflection.resolve and the result is cast
            // back to UserProfile.
            return (UserProfile) Preconditions.checkNotNullFromProvides(provider.getConfig());
        }
}
