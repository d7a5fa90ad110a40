/*
 * Converts a NetworkPaginationModel to and from a JSON string with a new Moshi adapter on each
 * call. A null model serializes to null, and a null or "null" string parses to null.
 */
package app.json;

import com.dalvirel.repository.models.NetworkPaginationModel;

import com.squareup.moshi.Moshi;

import he.JsonConverter;
import java.io.IOException;

public final class PaginationConverter {

    public PaginationConverter() {
    }

    public final NetworkPaginationModel fromJson(String json) throws IOException {
        JsonConverter converter = JsonConverter.INSTANCE;
        // String.valueOf turns a null argument into the text "null", so the single contentEquals
        // check below handles both null input and a JSON null.
        String it = String.valueOf(json);
        NetworkPaginationModel model;
        if (!it.contentEquals("null")) {
            NetworkPaginationModel parsed = (NetworkPaginationModel)(new Moshi.Builder()).build().adapter(NetworkPaginationModel.class).fromJson(it);
            model = parsed;
        } else {
            model = null;
        }

        return model;
    }

    public final String toJson(NetworkPaginationModel networkPaginationModel) {
        JsonConverter converter = JsonConverter.INSTANCE;
        return networkPaginationModel != null ? (new Moshi.Builder()).build().adapter(NetworkPaginationModel.class).toJson(networkPaginationModel) : null;
    }

}
