/*
 * Converts SubmitPredictResponse to and from a JSON object whose one known property is the string
 * submitPredictResultResponse. fromJson discards unknown pairs and clears bit 1 of mask0 when the
 * property appears. It then uses the public constructor if the property was read and a cached
 * default-argument constructor if it was not. toJson writes the property under the same name.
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
 * JSON Adapter for class: [SubmitPredictResponse]
 */
public final class SubmitPredictResponseJsonAdapter extends JsonAdapter<SubmitPredictResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Resolved the first time a response omits the property, then reused; volatile publishes it to
     * other threads.
     */
    private volatile Constructor<SubmitPredictResponse> constructorRef;

    public SubmitPredictResponseJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("submitPredictResultResponse");
        nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "submitPredictResultResponse");
    }

    @Override
    public SubmitPredictResponse fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String submitPredictResultResponse = null;
            // A cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        submitPredictResultResponse = nullableStringAdapter.fromJson(reader);
                        // A JSON null still clears the bit, so null reaches the object instead of
                        // the default.
                        mask0 &= ~1;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -2 is -1 with bit 1 cleared: the property was present.
            if (mask0 == -2) {
                return new SubmitPredictResponse(submitPredictResultResponse);
            }
            // A missing property falls back to its default through the synthetic constructor
            Constructor<SubmitPredictResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Takes the value, the mask and the marker. An empty object {} leaves mask0 = -1,
                // so the default replaces the null argument.
                localConstructor = SubmitPredictResponse.class.getDeclaredConstructor(String.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            return localConstructor.newInstance(submitPredictResultResponse, mask0, null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped, with no declared throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SubmitPredictResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("submitPredictResultResponse");
        nullableStringAdapter.toJson(writer, value_.getSubmitPredictResultResponse());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 43 = 21 + 21 + 1 characters, the exact length.
        return new StringBuilder(43).append("GeneratedJsonAdapter(").append("SubmitPredictResponse").append(')')
                .toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // An unchecked cast of an erased type, so the throwable is rethrown as is.
        throw (T) thrown;
    }
}
