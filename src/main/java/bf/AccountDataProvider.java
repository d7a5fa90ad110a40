/*
 * Holds a single api reference and no other state. Each call hands its coroutine continuation
 * straight to the api, so suspension and resumption happen inside RemoteCallApi.
 */
package bf;

import app.network.RemoteCallApi;

import data.remote.FormRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the account API to FormRemoteDataSource by one-to-one delegation: submitForm is the
 * password change and validateForm the account deletion. Results and exceptions pass through
 * unchanged.
 */
public final class AccountDataProvider implements FormRemoteDataSource {
    private final RemoteCallApi api;

    public AccountDataProvider(RemoteCallApi accountAPI) {
        // A null api fails here, at construction, with Kotlin's null-parameter exception, so the
        // delegating methods never meet a null api.
        Intrinsics.checkNotNullParameter(accountAPI, "accountAPI");
        this.api = accountAPI;
    }

    @Override
    public Object submitForm(String currentPassword, String newPassword, Continuation continuation) throws Exception {
        return this.api.fetch(currentPassword, newPassword, continuation);
    }

    @Override
    public Object validateForm(String userName, String userUUID, Continuation continuation) {
        return this.api.fetchSafely(userName, userUUID, continuation);
    }
}
