/*
 * Converts between a JSON string and a List of SectionCard using Moshi with a List<SectionCard>
 * type, building a new adapter each call. A null list or a null or "null" string maps to null, and
 * a parse result that is not a mutable List also gives null.
 */
package app.json;

import com.dalvirel.repository.models.SectionCard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import he.JsonConverter;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.io.IOException;

public final class SectionCardListConverter {
    public SectionCardListConverter() {
    }

    public final List fromJsonList(String json) throws IOException {
        JsonConverter converter = JsonConverter.INSTANCE;
        List list = null;
        // Skipping Moshi for a null reference or the literal "null" keeps the adapter from running
        // on either.
        if (json != null && !json.contentEquals("null")) {
            ParameterizedType listType = Types.newParameterizedType(List.class, SectionCard.class);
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
            // The element type matches fromJsonList, so toJsonList output round-trips through it.
            ParameterizedType listType = Types.newParameterizedType(List.class, SectionCard.class);
            json = (new Moshi.Builder()).build().adapter(listType).toJson(list);
        }

        return json;
    }

}
