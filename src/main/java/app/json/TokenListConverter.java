package app.json;

import com.dalvirel.repository.models.Token;

import eh.f_2;
import eh.r_2;
import eh.u_2;

import fi.i0_2;
import fi.Intrinsics;

import he.JsonConverter;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class TokenListConverter {
    public TokenListConverter() {
    }

    public final List fromJsonList(String json) {
        JsonConverter converter = JsonConverter.INSTANCE;
        List list = null;
        // Null or the literal text "null" returns null without any parsing.
        if (json != null && !json.contentEquals("null")) {
            ParameterizedType listType = u_2.j(List.class, Token.class);
            // Builder and adapter are rebuilt on every call.
            f_2 adapter = (new r_2.a_2()).a().d(listType);
            Intrinsics.d(adapter, "Builder().build().adapter(listType)");
            Object result = adapter.b(json);
            // A result that i0_2.j rejects leaves the method returning null.
            if (i0_2.j(result)) {
                list = (List) result;
            }
        }

        return list;
    }

    public final String toJsonList(List list) {
        JsonConverter converter = JsonConverter.INSTANCE;
        String json = null;
        // A null list gives null, and fromJsonList maps that back to null.
        if (list != null) {
            ParameterizedType listType = u_2.j(List.class, Token.class);
            json = (new r_2.a_2()).a().d(listType).e(list);
        }

        return json;
    }
}
