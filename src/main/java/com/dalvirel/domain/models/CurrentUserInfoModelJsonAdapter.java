/*
 * A Moshi adapter for CurrentUserInfoModel as a JSON object with four strings. fromJson collects
 * the known names through the prebuilt Options into locals and always calls the four-argument
 * constructor, so an absent field simply arrives as null. toJson writes all four fields in a fixed
 * order. One String adapter from Moshi handles every field in both directions.
 */
package com.dalvirel.domain.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class CurrentUserInfoModelJsonAdapter extends JsonAdapter<CurrentUserInfoModel> {
    /**
     * Indexes 0-3 match the switch cases in fromJson, from uuid to accessToken.
     */
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "CurrentUserInfoModel" + ')';
    }

    public CurrentUserInfoModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("uuid", "username", "phoneNumber", "accessToken");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"uuid\", \"username\", \"\u2026er\",\n      \"accessToken\")");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "uuid");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"uuid\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, CurrentUserInfoModel value) throws IOException {
        writeCurrentUserInfoModel(writer, value);
    }

    @Override
    public CurrentUserInfoModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each field starts as null and keeps that value if its name never appears. There is no
        // mask or default-value constructor, unlike the Benefit adapter.
        String uuid = null;
        String username = null;
        String phoneNumber = null;
        String accessToken = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                // An unmatched name is consumed along with its value so the loop can move on; a
                // repeated name overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    uuid = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    username = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    phoneNumber = (String)this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    accessToken = (String)this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // Fields may come in any JSON order, but the constructor order is fixed.
        return new CurrentUserInfoModel(uuid, username, phoneNumber, accessToken);
    }

    public void writeCurrentUserInfoModel(JsonWriter writer, CurrentUserInfoModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null model throws; writing null needs the nullSafe() wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Null fields go to the String adapter, and whether they appear as JSON null depends on
        // that adapter and on the writer's serializeNulls setting.
        writer.name("uuid");
        this.stringAdapter.toJson(writer, value.getUuid());
        writer.name("username");
        this.stringAdapter.toJson(writer, value.getUsername());
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.name("accessToken");
        this.stringAdapter.toJson(writer, value.getAccessToken());
        writer.endObject();
    }
}
