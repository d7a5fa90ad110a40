/*
 * Moshi adapter converting LocalizedText to and from a JSON object with a single "list" key. The
 * array under that key is handled by Moshi's adapter for List<Pair>, which uses the Pair adapter
 * for each element. Reading builds the object through its public constructor, with no
 * default-value handling.
 */
package com.dalvirel.core.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class LocalizedTextJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    /**
     * Built from Types.newParameterizedType so Moshi resolves the element type as Pair rather than
     * treating it as a raw List.
     */
    private final JsonAdapter<List<Pair>> listAdapter;

    public LocalizedTextJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("list");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"list\")");
        this.options = of;
        JsonAdapter<List<Pair>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Pair.class), SetsKt.emptySet(),
      "list");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026emptySet(),\n      \"list\")");
        this.listAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object objOrNull) throws IOException {
        LocalizedText localizedText = (LocalizedText) objOrNull;
        writeLocalizedText(writer, localizedText);
    }

    @Override
    public LocalizedText fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when "list" is absent, giving a LocalizedText whose localize returns null.
        List<Pair> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped with their values; a repeated "list" key replaces the
            // earlier list.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                list = (List) this.listAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new LocalizedText(list);
    }

    public void writeLocalizedText(JsonWriter writer, LocalizedText value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("list");
        this.listAdapter.toJson(writer, value_.getList());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 35 = 21 characters of "GeneratedJsonAdapter(" + 13 for the class name + 1 for the
        // parenthesis.
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("LocalizedText");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
