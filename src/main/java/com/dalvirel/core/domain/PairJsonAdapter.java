/*
 * Moshi adapter mapping a Pair to and from a JSON object with "first" and "second" string keys, as
 * used for each element of a LocalizedText list. Both keys share one String adapter. Reading
 * collects the values into locals and then builds the Pair, and writing emits the keys in that
 * same order.
 */
package com.dalvirel.core.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class PairJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public PairJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 and 1 here are the selectName results handled in fromJson.
        JsonReader.Options of = JsonReader.Options.of("first", "second");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"first\", \"second\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "first");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026     emptySet(), \"first\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object objOrNull) throws IOException {
        // The cast makes any non-Pair value fail with ClassCastException before anything is
        // written.
        Pair pair = (Pair) objOrNull;
        writePair(writer, pair);
    }

    @Override
    public Pair fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Either component stays null when its key is missing; no error is raised for absent keys.
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unrecognised keys are dropped along with their values, and a repeated key keeps the
            // last value read.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                String str3 = (String) this.stringAdapter.fromJson(reader);
                str = str3;
            } else if (selectName == 1) {
                String str4 = (String) this.stringAdapter.fromJson(reader);
                str2 = str4;
            }
        }
        reader.endObject();
        return new Pair(str, str2);
    }

    public void writePair(JsonWriter writer, Pair value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("first");
        this.stringAdapter.toJson(writer, value_.getFirst());
        writer.name("second");
        this.stringAdapter.toJson(writer, value_.getSecond());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 26 = 21 for "GeneratedJsonAdapter(" + 4 for "Pair" + 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(26);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Pair");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
