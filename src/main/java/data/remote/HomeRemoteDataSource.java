/*
 * Declares suspending home-data calls whose continuations fix their result types: app
 * configurations, a list of ErrorMessage items for banners, and a Boolean refresh outcome. Only
 * fetchBanners declares a checked exception.
 */
package data.remote;

import com.dalvirel.repository.models.ErrorMessage;
import com.dalvirel.repository.models.responses.AppConfigurationsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HomeRemoteDataSource {

    public abstract Object fetchHome(final Continuation<? super AppConfigurationsResponse> $completion);

    public abstract Object fetchBanners(final Continuation<? super List<ErrorMessage>> $completion) throws Exception;

    public abstract Object refreshHome(final Continuation<? super Boolean> $completion);
}
