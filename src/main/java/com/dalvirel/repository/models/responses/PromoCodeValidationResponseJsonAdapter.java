/*
 * Reads and writes PromoCodeValidationResponse as a JSON object that has no known properties.
 * Reading consumes and discards every pair inside the object and returns a new instance. Writing
 * emits an empty object and rejects a null value.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * JSON Adapter for class: [PromoCodeValidationResponse]
 */
public final class PromoCodeValidationResponseJsonAdapter extends JsonAdapter<PromoCodeValidationResponse> {
    private final JsonReader.Options options;

    public PromoCodeValidationResponseJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of();
    }

    @Override
    public PromoCodeValidationResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The type has no properties, so every name is skipped
            if (reader.selectName(options) == -1) {
                // Both calls are needed: skipName moves past the key and skipValue moves past its
                // whole value, nested objects or arrays included.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new PromoCodeValidationResponse();
    }

    @Override
    public void toJson(JsonWriter writer, PromoCodeValidationResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public String toString() {
        // A capacity of 49 is the exact result length: 21 characters for the prefix, 27 for the
        // type name and 1 for the closing parenthesis.
        return new StringBuilder(49).append("GeneratedJsonAdapter(").append("PromoCodeValidationResponse")
                .append(')').toString();
    }
}
