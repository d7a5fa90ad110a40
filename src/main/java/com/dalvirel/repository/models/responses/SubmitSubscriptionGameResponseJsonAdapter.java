/*
 * Reads and writes SubmitSubscriptionGameResponse as a JSON object carrying one string,
 * submitSubscriptionGameResultResponse. While reading, unknown names are skipped and bit 1 of
 * mask0 records whether the property was seen. A seen property goes through the public
 * constructor; a missing one goes through a cached default-argument constructor so the class
 * default fills it. Writing emits the single name and its value.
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
 * JSON Adapter for class: [SubmitSubscriptionGameResponse]
 */
public final class SubmitSubscriptionGameResponseJsonAdapter extends JsonAdapter<SubmitSubscriptionGameResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Stays null until a response without the property arrives; volatile so a value stored by one
     * thread is seen by others.
     */
    private volatile Constructor<SubmitSubscriptionGameResponse> constructorRef;

    public SubmitSubscriptionGameResponseJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("submitSubscriptionGameResultResponse");
        nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "submitSubscriptionGameResultResponse");
    }

    @Override
    public SubmitSubscriptionGameResponse fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String submitSubscriptionGameResultResponse = null;
            // A cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        submitSubscriptionGameResultResponse = nullableStringAdapter.fromJson(reader);
                        // The bit drops even for a JSON null, which is then kept as null rather
                        // than defaulted.
                        mask0 &= ~1;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1 & ~1 = -2, so the only property was read.
            if (mask0 == -2) {
                return new SubmitSubscriptionGameResponse(submitSubscriptionGameResultResponse);
            }
            // A missing property falls back to its default through the synthetic constructor
            Constructor<SubmitSubscriptionGameResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Arguments are the value, the mask and the marker. Example: {"other":1} skips the
                // unknown pair, mask0 stays -1 and the property takes its default.
                localConstructor = SubmitSubscriptionGameResponse.class.getDeclaredConstructor(String.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            return localConstructor.newInstance(submitSubscriptionGameResultResponse, mask0, null);
        } catch (Throwable thrown) {
            // Checked exceptions from the reader and reflective exceptions propagate unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SubmitSubscriptionGameResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("submitSubscriptionGameResultResponse");
        nullableStringAdapter.toJson(writer, value_.getSubmitSubscriptionGameResultResponse());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 52 = 21 prefix + 30 type name + 1 parenthesis.
        return new StringBuilder(52).append("GeneratedJsonAdapter(").append("SubmitSubscriptionGameResponse")
                .append(')').toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast has no runtime effect, so the throwable keeps its type; the return type only
        // permits throw at the call site.
        throw (T) thrown;
    }
}
