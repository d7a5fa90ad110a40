/*
 * Converts a UserSessionInfoResponse to and from a JSON string with a fresh Moshi adapter per
 * call. A null response serializes to null, and a null or "null" string parses to null.
 */
package app.json;

import com.dalvirel.repository.models.responses.UserSessionInfoResponse;

import com.squareup.moshi.Moshi;

import he.JsonConverter;
import java.io.IOException;

public final class UserSessionInfoConverter {
    public UserSessionInfoConverter() {
    }

    public final UserSessionInfoResponse fromJson(String json) throws IOException {
        JsonConverter converter = JsonConverter.INSTANCE;
        // Because String.valueOf maps a null reference to "null", null input takes the same branch
        // as a JSON null.
        String it = String.valueOf(json);
        UserSessionInfoResponse response;
        if (!it.contentEquals("null")) {
            UserSessionInfoResponse parsed = (UserSessionInfoResponse)(new Moshi.Builder()).build().adapter(UserSessionInfoResponse.class).fromJson(it);
            response = parsed;
        } else {
            response = null;
        }

        return response;
    }

    public final String toJson(UserSessionInfoResponse userSessionInfo) {
        JsonConverter converter = JsonConverter.INSTANCE;
        return userSessionInfo != null ? (new Moshi.Builder()).build().adapter(UserSessionInfoResponse.class).toJson(userSessionInfo) : null;
    }

}
