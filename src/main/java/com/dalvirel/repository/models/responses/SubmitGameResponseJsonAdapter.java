/*
 * Converts SubmitGameResponse to and from a JSON object with the single string property
 * submitGameResultResponse. Reading skips unknown pairs and records in bit 1 of mask0 whether the
 * property appeared. If it did, the public constructor is called; if not, a cached
 * default-argument constructor applies the class default. Writing emits that one property.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

/**
 * JSON Adapter for class: [SubmitGameResponse]
 */
public final class SubmitGameResponseJsonAdapter extends JsonAdapter<SubmitGameResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Looked up only when a response lacks the property; volatile so other threads see the stored
     * constructor.
     */
    private volatile Constructor<SubmitGameResponse> constructorRef;

    public SubmitGameResponseJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("submitGameResultResponse");
        nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "submitGameResultResponse");
    }

    @Override
    public SubmitGameResponse fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String submitGameResultResponse = null;
            // A cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        submitGameResultResponse = nullableStringAdapter.fromJson(reader);
                        // Cleared even for a JSON null, so null is passed on rather than replaced
                        // by the default.
                        mask0 &= ~1;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1 & ~1 = -2: the property was read.
            if (mask0 == -2) {
                return new SubmitGameResponse(submitGameResultResponse);
            }
            // A missing property falls back to its default through the synthetic constructor
            Constructor<SubmitGameResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The signature is the value, the int mask, then the marker. With the property
                // missing, mask0 stays -1, so bit 1 is set, the default is used and the null
                // passed for it is ignored.
                localConstructor = SubmitGameResponse.class.getDeclaredConstructor(String.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            return localConstructor.newInstance(submitGameResultResponse, mask0, null);
        } catch (Throwable thrown) {
            // Reading and reflective exceptions escape unchanged, IOException included, though
            // fromJson declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SubmitGameResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("submitGameResultResponse");
        nullableStringAdapter.toJson(writer, value_.getSubmitGameResultResponse());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 40 = 21 + 18 + 1, the exact length.
        return new StringBuilder(40).append("GeneratedJsonAdapter(").append("SubmitGameResponse").append(')')
                .toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so callers receive the original throwable, not a wrapper.
        throw (T) thrown;
    }
}
