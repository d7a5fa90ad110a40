/*
 * Implements JsonParser with Moshi, building a new Moshi instance and adapter on every call
 * instead of holding one. Single objects are read and written through an adapter for the given
 * class, and lists through an adapter for a ParameterizedType such as a List of some element
 * class.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.io.IOException;

public final class GsonJsonParser implements JsonParser {
    @Override public Object fromJson(String json, Class jsonObjectClass) throws IOException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(jsonObjectClass, "jsonObjectClass");
        // Syntax errors in json reach the caller as IOException from Moshi's reader.
        return new Moshi.Builder().build().adapter(jsonObjectClass).fromJson(json);
    }

    @Override public String toJson(Object obj, Class jsonObjectClass) {
        Intrinsics.checkNotNullParameter(jsonObjectClass, "jsonObjectClass");
        String string = new Moshi.Builder().build().adapter(jsonObjectClass).toJson(obj);
        Intrinsics.checkNotNullExpressionValue(
                string, "Builder().build().adapte\u2026sonObjectClass).toJson(t)");
        return string;
    }

    @Override public List fromJsonList(String json, ParameterizedType listType) throws IOException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(listType, "listType");
        JsonAdapter adapter = new Moshi.Builder().build().adapter(listType);
        Intrinsics.checkNotNullExpressionValue(
                adapter, "Builder().build().adapter(listType)");
        Object fromJson = adapter.fromJson(json);

        // A parsed value that is not a mutable list, including a JSON null, gives a null return
        // instead of a cast failure.
        List<Object> list = TypeIntrinsics.isMutableList(fromJson) ? (List) fromJson : null;
        return list;
    }
}
