/*
 * Converts PromoCodeRequestModel to and from a JSON object with the keys promoCode and activityId.
 * The constructor builds the key options and one String adapter, and both directions reuse them.
 * Reading tolerates any key order and extra keys but throws if either field is null or absent.
 * Writing emits promoCode first and activityId second.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeRequestModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public PromoCodeRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is promoCode and index 1 is activityId, matching the switch cases in fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("promoCode", "activityId");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"promoCode\", \"activityId\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "promoCode");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(),\n      \"promoCode\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Any other object type fails at this cast with ClassCastException.
        write(writer, (PromoCodeRequestModel) value);
    }

    @Override
    public PromoCodeRequestModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String promoCode = null;
        String activityId = null;

        while (reader.hasNext()) {
            // -1 signals a key outside the options list.
            switch(reader.selectName(this.options)) {
                case -1:
                    // The unknown key's name and value are both skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value.
                    promoCode = (String) this.stringAdapter.fromJson(reader);
                    // An explicit null fails here with the path, even if the key is later repeated
                    // with a real value.
                    if (promoCode == null) {
                        throw Util.unexpectedNull("promoCode", "promoCode", reader);
                    }
                    break;
                case 1:
                    activityId = (String) this.stringAdapter.fromJson(reader);
                    if (activityId == null) {
                        throw Util.unexpectedNull("activityId", "activityId", reader);
                    }
            }
        }

        reader.endObject();
        // Only the first missing key is reported, checking promoCode before activityId. For {} the
        // error names promoCode.
        if (promoCode == null) {
            throw Util.missingProperty("promoCode", "promoCode", reader);
        } else if (activityId == null) {
            throw Util.missingProperty("activityId", "activityId", reader);
        } else {
            PromoCodeRequestModel result = new PromoCodeRequestModel(promoCode, activityId);
            return result;
        }
    }

    public void write(JsonWriter writer, PromoCodeRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null is refused; wrapping the adapter with nullSafe() is needed to allow it.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("promoCode");
            this.stringAdapter.toJson(writer, value.getPromoCode());
            writer.name("activityId");
            this.stringAdapter.toJson(writer, value.getActivityId());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 21 for "GeneratedJsonAdapter(" plus 21 for the type name plus 1 for the closing
        // parenthesis give exactly 43 characters.
        int capacity = 43;
        String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("PromoCodeRequestModel").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
