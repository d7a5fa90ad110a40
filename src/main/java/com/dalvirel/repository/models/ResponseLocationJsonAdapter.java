/*
 * Converts between a JSON object and ResponseLocation, a locale paired with an object path.
 * fromJson keeps the values of "locale" and "objectPath" in whatever order they arrive and skips
 * every other name. toJson writes those two names back, locale first. Neither string is checked,
 * so any locale text passes through unchanged.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes ResponseLocation as {"locale": .., "objectPath": ..}. Both names are optional
 * and may be null; unknown names are skipped.
 */
public final class ResponseLocationJsonAdapter extends JsonAdapter<ResponseLocation> {
    /**
     * Option order makes "locale" index 0 and "objectPath" index 1 in fromJson.
     */
    private final JsonReader.Options options;
    /**
     * One String adapter serves both fields.
     */
    private final JsonAdapter<String> stringAdapter;

    public ResponseLocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("locale", "objectPath");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "locale");
    }

    @Override
    public ResponseLocation fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // An input that is not an object, such as an array, makes beginObject fail instead of
        // yielding an empty location.
        reader.beginObject();
        String locale = null;
        String objectPath = null;
        while (reader.hasNext()) {
            // -1 covers every name outside options, and a repeated objectPath replaces the earlier
            // one.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    locale = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    // The path is stored exactly as given, and nothing here joins it to a base
                    // address.
                    objectPath = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Example: {"locale":"en","objectPath":"a/b.png","size":3} yields locale "en" and path
        // "a/b.png", and size is dropped.
        return new ResponseLocation(locale, objectPath);
    }

    @Override
    public void toJson(JsonWriter writer, ResponseLocation value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null root fails before beginObject, so nothing is written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("locale");
        this.stringAdapter.toJson(writer, value_.getLocale());
        writer.name("objectPath");
        this.stringAdapter.toJson(writer, value_.getObjectPath());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "ResponseLocation" + ')';
    }
}
