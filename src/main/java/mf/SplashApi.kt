/*
 * Supplies the splash repository's three calls. requestHome reads the app configuration and
 * requestBanners the error message list, both as GET requests without an Authorization header;
 * requestRefresh runs the Amplify session check through the same client's Cognito wrapper.
 */
package mf

import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.kotlin.core.Amplify
import com.dalvirel.repository.models.ErrorMessage
import com.dalvirel.repository.models.responses.AppConfigurationsResponse
import com.squareup.moshi.Types
import splash.SplashServiceApi

/**
 * The splash screen's back-end calls. The app configuration and the error message texts need no
 * sign-in, so they are sent without an Authorization header.
 */
class SplashApi(private val dataSourceService: RestClient) : SplashServiceApi {

    override suspend fun requestHome(): AppConfigurationsResponse {
        val restOptions = RestOptions.builder()
            .addPath("/app/configurations")
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = AppConfigurationsResponse::class.java
        )
    }

    /**
     * Whether Amplify holds a signed-in session; a failing session fetch is mapped like any other
     * Cognito call.
     */
    override suspend fun requestRefresh(): Boolean =
        dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.fetchAuthSession().isSignedIn },
            function = "fetchAuthSession"
        ) as Boolean

    /**
     * The list type is built at run time with Moshi's Types, because List::class cannot carry its
     * element type; the result is then cast back to List<ErrorMessage> without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun requestBanners(): List<ErrorMessage> {
        val restOptions = RestOptions.builder()
            .addPath("/app/error-messages")
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = Types.newParameterizedType(List::class.java, ErrorMessage::class.java)
        ) as List<ErrorMessage>
    }
}
