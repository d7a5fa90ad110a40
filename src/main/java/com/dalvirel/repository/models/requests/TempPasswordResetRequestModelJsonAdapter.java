/*
 * Converts TempPasswordResetRequestModel to and from a JSON object that holds one required string,
 * mobileNumber. fromJson reads names through the prebuilt options, keeps mobileNumber and skips
 * any other property. It then fails with a JsonDataException if the value was null or never
 * present. toJson delegates to writeFields, which writes that single property.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TempPasswordResetRequestModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public TempPasswordResetRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With one name in the options, selectName returns 0 for mobileNumber and -1 for every
        // other name.
        JsonReader.Options of = JsonReader.Options.of("mobileNumber");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"mobileNumber\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "mobileNumber");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…(),\n      \"mobileNumber\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // A value of another type fails this cast with ClassCastException; null is passed on and
        // refused in writeFields.
        writeFields(writer, (TempPasswordResetRequestModel) value_);
    }

    @Override
    public TempPasswordResetRequestModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String mobileNumber = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Skipping both name and value lets input such as
                    // {"extra":1,"mobileNumber":"x"} be read without error.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    mobileNumber = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is reported at once as an unexpected null, which is a
                    // different error from an absent property.
                    if (mobileNumber == null) {
                        JsonDataException legacy = Util.unexpectedNull("mobileNumber", "mobileNumber"
                                , reader);
                        throw legacy;
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached only when the object ended without mobileNumber, as with an empty {} input.
        if (mobileNumber == null) {
            JsonDataException legacy = Util.missingProperty("mobileNumber", "mobileNumber", reader);
            throw legacy;
        }
        return new TempPasswordResetRequestModel(mobileNumber);
    }

    public void writeFields(JsonWriter writer, TempPasswordResetRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The check runs before beginObject, so nothing is written for a null model.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("mobileNumber");
        this.stringAdapter.toJson(writer, value.getMobileNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str = "GeneratedJsonAdapter(";
        // 51 is the exact result length: 21 for "GeneratedJsonAdapter(", 29 for the model name and
        // 1 for ")".
        StringBuilder stringBuilder = new StringBuilder(51).append(str);
        StringBuilder stringBuilder2 = stringBuilder.append("TempPasswordResetRequestModel");
        String str2 = ")";
        stringBuilder = stringBuilder2.append(str2);
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
