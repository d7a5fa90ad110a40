package app.json;

import com.dalvirel.repository.models.NetworkPaginationModel;

import eh.r_2;

import he.JsonConverter;

public final class PaginationConverter {

    public PaginationConverter() {
    }

    public final NetworkPaginationModel fromJson(String json) {
        JsonConverter converter = JsonConverter.INSTANCE;
        // String.valueOf(null) is "null", so null input takes the same path as the text "null".
        String it = String.valueOf(json);
        NetworkPaginationModel model;
        if (!it.contentEquals("null")) {
            NetworkPaginationModel parsed = (NetworkPaginationModel)(new r_2.a_2()).a().c(NetworkPaginationModel.class).b(it);
            model = parsed;
        } else {
            model = null;
        }

        return model;
    }

    public final String toJson(NetworkPaginationModel networkPaginationModel) {
        JsonConverter converter = JsonConverter.INSTANCE;
        // A null model gives null, which fromJson turns back into null.
        return networkPaginationModel != null ? (new r_2.a_2()).a().c(NetworkPaginationModel.class).e(networkPaginationModel) : null;
    }

}
