/*
 * Maps RedeemGiftRequestModel to and from a JSON object with the keys gameId and setId. The
 * constructor prepares the key options and one String adapter, and fromJson and write share them.
 * Reading accepts keys in any order, skips unknown keys, and throws on a null or missing field.
 * Writing outputs gameId, then setId.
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

public final class RedeemGiftRequestModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public RedeemGiftRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is gameId and index 1 is setId, matching the switch cases below.
        JsonReader.Options readerOptions = JsonReader.Options.of("gameId", "setId");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"gameId\", \"setId\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gameId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"gameId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A non-RedeemGiftRequestModel argument fails at this cast.
        write(writer, (RedeemGiftRequestModel) value);
    }

    @Override
    public RedeemGiftRequestModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String gameId = null;
        String setId = null;

        while (reader.hasNext()) {
            // Unknown keys yield -1.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Consumes the value of the unknown key, nested content included.
                    reader.skipValue();
                    break;
                case 0:
                    gameId = (String) this.stringAdapter.fromJson(reader);
                    if (gameId == null) {
                        throw Util.unexpectedNull("gameId", "gameId", reader);
                    }
                    break;
                case 1:
                    setId = (String) this.stringAdapter.fromJson(reader);
                    // An explicit null is an error here, distinct from the key being absent.
                    if (setId == null) {
                        throw Util.unexpectedNull("setId", "setId", reader);
                    }
            }
        }

        reader.endObject();
        // gameId is checked before setId, so an empty object reports gameId.
        if (gameId == null) {
            throw Util.missingProperty("gameId", "gameId", reader);
        } else if (setId == null) {
            throw Util.missingProperty("setId", "setId", reader);
        } else {
            RedeemGiftRequestModel result = new RedeemGiftRequestModel(gameId, setId);
            return result;
        }
    }

    public void write(JsonWriter writer, RedeemGiftRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null model throws instead of emitting JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("gameId");
            this.stringAdapter.toJson(writer, value.getGameId());
            writer.name("setId");
            this.stringAdapter.toJson(writer, value.getSetId());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 21 for "GeneratedJsonAdapter(" plus 22 for the type name plus 1 for the closing
        // parenthesis give exactly 44 characters.
        int capacity = 44;
        String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("RedeemGiftRequestModel").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
