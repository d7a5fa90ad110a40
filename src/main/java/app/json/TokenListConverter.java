/*
 * Converts between a JSON string and a List of Token through a Moshi List<Token> adapter created
 * on each call. Null input in either direction returns null, as does the text "null" or any parse
 * result that is not a mutable List.
 */
package app.json;

import com.dalvirel.repository.models.Token;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import he.JsonConverter;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.io.IOException;

public final class TokenListConverter {
    public TokenListConverter() {
    }

    public final List fromJsonList(String json) throws IOException {
        JsonConverter converter = JsonConverter.INSTANCE;
        List list = null;
        // A null reference or the literal text "null" returns null before any adapter is built.
        if (json != null && !json.contentEquals("null")) {
            ParameterizedType listType = Types.newParameterizedType(List.class, Token.class);
            JsonAdapter adapter = (new Moshi.Builder()).build().adapter(listType);
            Intrinsics.checkNotNullExpressionValue(adapter, "Builder().build().adapter(listType)");
            Object result = adapter.fromJson(json);
            if (TypeIntrinsics.isMutableList(result)) {
                list = (List) result;
            }
        }

        return list;
    }

    public final String toJsonList(List list) {
        JsonConverter converter = JsonConverter.INSTANCE;
        String json = null;
        if (list != null) {
            // Writes with the List<Token> type that fromJsonList reads, so results can be parsed
            // back.
            ParameterizedType listType = Types.newParameterizedType(List.class, Token.class);
            json = (new Moshi.Builder()).build().adapter(listType).toJson(list);
        }

        return json;
    }
}
