/*
 * Sets up Amplify for the app and holds the current user id that API calls carry. configure
 * registers the auth, API and storage plugins, then configures Amplify; the API client it builds
 * passes every request through HeaderInterceptor. The interceptor reads the shared static userId
 * on each request, so setUserId takes effect on the next call, whether it runs before or after
 * configure.
 */
package app.amplify;

import android.app.Application;

import app.ids.TokenId;

import app.locale.LocaleManager;

import app.res.AppConfig;
import app.res.StringResources;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.AmplifyConfiguration;
import com.amplifyframework.kotlin.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AmplifyManager {
    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final AmplifyManager INSTANCE = new AmplifyManager();

    /**
     * Static and unsynchronized; while it is null, requests go out without a uid header.
     */
    private static String userId;

    private AmplifyManager() {
    }

    public final String getUserId() {
        return AmplifyManager.userId;
    }

    public final void setUserId(String value) {
        AmplifyManager.userId = value;
    }

    public final void configure(final Application applicationContext, final TokenId deviceId) throws AmplifyException {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");

        // Configures the OkHttp client of the API named "fantoken" with the header interceptor and
        // 20-second read, write and connect timeouts.
        AWSApiPlugin api = AWSApiPlugin.builder().configureClient("fantoken", (it) -> {
            // For example, versionName "2.3" and versionCode "41" give "2.3.41"; the value is
            // computed when the client is configured, not per request.
            final String appVersion = applicationContext.getString(StringResources.versionName) + "." + applicationContext.getString(StringResources.versionCode);
            it.addInterceptor(new AmplifyManager.HeaderInterceptor(appVersion, deviceId));
            it.readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).connectTimeout(20, TimeUnit.SECONDS);
        }).build();
        Intrinsics.checkNotNullExpressionValue(api, "builder().configureClien\u2026      }\n        }.build()");
        final AmplifyConfiguration configuration = AmplifyConfiguration.builder(applicationContext, AppConfig.amplifyConfiguration).devMenuEnabled(false).build();
        Intrinsics.checkNotNullExpressionValue(configuration, "builder(applicationConte\u2026\n                .build()");
        // Plugins are added before configure, as Amplify accepts none afterwards; addPlugin and
        // configure can throw AmplifyException.
        Amplify.Companion.addPlugin(new AWSCognitoAuthPlugin());
        Amplify.Companion.addPlugin(api);
        Amplify.Companion.addPlugin(new AWSS3StoragePlugin());
        Amplify.Companion.configure(configuration, applicationContext);
    }

    /**
     * Adds the app version, API key, login hash, language and, when known, the user id to every request.
     */
    public static final class HeaderInterceptor implements Interceptor {
        /**
         * Holds the version string that configure passes in, sent as the app_version header.
         */
        final String endpoint;

        final TokenId deviceId;

        public HeaderInterceptor(String endpoint, TokenId deviceId) {
            this.endpoint = endpoint;
            this.deviceId = deviceId;
        }

        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // Device id and language are read on every request, so a language change applies to
            // the next call.
            final Request.Builder requestBuilder = chain.request().newBuilder()
                .addHeader("app_version", endpoint)
                .addHeader("x-api-key", "YOUR_API_KEY")
                .addHeader("loginHash", deviceId.getId())
                .addHeader("Accept-Language", LocaleManager.instance.getCurrentLanguage().getLocale());
            final AmplifyManager manager = AmplifyManager.INSTANCE;
            // The uid header is added only while a user id is set.
            if (manager.getUserId() != null) {
                final String id = manager.getUserId();
                Intrinsics.checkNotNull(id);
                requestBuilder.addHeader("uid", id);
            }
            return chain.proceed(requestBuilder.build());
        }
    }
}
