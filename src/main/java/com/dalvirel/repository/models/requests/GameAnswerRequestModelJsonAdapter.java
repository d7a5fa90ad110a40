/*
 * Reads and writes GameAnswerRequestModel as a flat JSON object with the keys gameId, gameResult,
 * gameAnsweredQuestionCount and tokenId. The constructor builds the key options and asks the Moshi
 * instance once for a String adapter and an int adapter; fromJson and write then reuse them on
 * every call. fromJson accepts the keys in any order, skips unknown keys, and fails on a null or
 * missing field. write emits the four keys in a fixed order. Apart from the fields set in the
 * constructor, the adapter keeps no state between calls.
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

public final class GameAnswerRequestModelJsonAdapter extends JsonAdapter {
    /**
     * The positions of the names here match the switch cases in fromJson: 0 gameId, 1 gameResult,
     * 2 gameAnsweredQuestionCount, 3 tokenId. Reordering the names without reordering the cases
     * would put values into the wrong fields.
     */
    private final JsonReader.Options options;
    /**
     * One adapter serves all three String fields.
     */
    private final JsonAdapter stringAdapter;
    private final JsonAdapter intAdapter;

    public GameAnswerRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("gameId", "gameResult", "gameAnsweredQuestionCount", "tokenId");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"gameId\", \"gameResult\"…uestionCount\", \"tokenId\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gameId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"gameId\")");
        this.stringAdapter = adapter;
        // Integer.TYPE is the primitive int class, so the count is read and written as a JSON
        // number.
        adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "gameAnsweredQuestionCount");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…meAnsweredQuestionCount\")");
        this.intAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast means that passing any object other than a GameAnswerRequestModel fails with
        // ClassCastException before anything is written.
        write(writer, (GameAnswerRequestModel) value);
    }

    @Override
    public GameAnswerRequestModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start as null so that, after the loop, null means the key never appeared. The
        // count is a boxed Integer for the same reason.
        String gameId = null;
        String gameResult = null;
        String tokenId = null;
        Integer gameAnsweredQuestionCount = null;

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key that
            // is not in the list.
            switch(reader.selectName(this.options)) {
                case -1:
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed, so an unknown key does not break the read.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    gameId = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with the field name and the JSON
                    // path, rather than being treated as an absent key.
                    if (gameId == null) {
                        throw Util.unexpectedNull("gameId", "gameId", reader);
                    }
                    break;
                case 1:
                    gameResult = (String) this.stringAdapter.fromJson(reader);
                    if (gameResult == null) {
                        throw Util.unexpectedNull("gameResult", "gameResult", reader);
                    }
                    break;
                case 2:
                    gameAnsweredQuestionCount = (Integer) this.intAdapter.fromJson(reader);
                    if (gameAnsweredQuestionCount == null) {
                        throw Util.unexpectedNull("gameAnsweredQuestionCount", "gameAnsweredQuestionCount", reader);
                    }
                    break;
                case 3:
                    tokenId = (String) this.stringAdapter.fromJson(reader);
                    if (tokenId == null) {
                        throw Util.unexpectedNull("tokenId", "tokenId", reader);
                    }
            }
        }

        reader.endObject();
        // The checks run in field order, so when several keys are missing only the first is
        // reported. For example, an object with only tokenId fails on gameId.
        if (gameId == null) {
            throw Util.missingProperty("gameId", "gameId", reader);
        } else if (gameResult == null) {
            throw Util.missingProperty("gameResult", "gameResult", reader);
        } else if (gameAnsweredQuestionCount == null) {
            throw Util.missingProperty("gameAnsweredQuestionCount", "gameAnsweredQuestionCount", reader);
        } else if (tokenId == null) {
            throw Util.missingProperty("tokenId", "tokenId", reader);
        } else {
            // The count unboxes to int here; null was ruled out by the checks above.
            GameAnswerRequestModel result = new GameAnswerRequestModel(gameId, gameResult, gameAnsweredQuestionCount, tokenId);
            return result;
        }
    }

    public void write(JsonWriter writer, GameAnswerRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused rather than written as JSON null. The message points callers to
        // nullSafe(), which wraps the adapter so that it can handle null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The keys are always written in the same order: gameId, gameResult,
            // gameAnsweredQuestionCount, tokenId.
            writer.beginObject();
            writer.name("gameId");
            this.stringAdapter.toJson(writer, value.getGameId());
            writer.name("gameResult");
            this.stringAdapter.toJson(writer, value.getGameResult());
            writer.name("gameAnsweredQuestionCount");
            this.intAdapter.toJson(writer, value.getGameAnsweredQuestionCount());
            writer.name("tokenId");
            this.stringAdapter.toJson(writer, value.getTokenId());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The capacity is exactly the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 22 for the type name and 1 for the closing parenthesis make 44,
        // so the builder never has to grow.
        int capacity = 44;
        String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("GameAnswerRequestModel").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
