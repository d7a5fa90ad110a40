package app.json;

import com.dalvirel.repository.models.SectionCard;

import eh.f_2;
import eh.r_2;
import eh.u_2;

import fi.i0_2;
import fi.Intrinsics;

import he.JsonConverter;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class SectionCardListConverter {
    public SectionCardListConverter() {
    }

    public final List fromJsonList(String json) {
        JsonConverter converter = JsonConverter.INSTANCE;
        List list = null;
        // Null input and the literal text "null" both return null without parsing.
        if (json != null && !json.contentEquals("null")) {
            ParameterizedType listType = u_2.j(List.class, SectionCard.class);
            // A new builder and adapter are created on each call.
            f_2 adapter = (new r_2.a_2()).a().d(listType);
            Intrinsics.d(adapter, "Builder().build().adapter(listType)");
            Object result = adapter.b(json);
            // When i0_2.j rejects the parsed result, the method returns null.
            if (i0_2.j(result)) {
                list = (List) result;
            }
        }

        return list;
    }

    public final String toJsonList(List list) {
        JsonConverter converter = JsonConverter.INSTANCE;
        String json = null;
        // A null list yields null, which fromJsonList maps back to null.
        if (list != null) {
            ParameterizedType listType = u_2.j(List.class, SectionCard.class);
            json = (new r_2.a_2()).a().d(listType).e(list);
        }

        return json;
    }

}
