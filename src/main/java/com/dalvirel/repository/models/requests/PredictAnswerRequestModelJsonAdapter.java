/*
 * Reads and writes PredictAnswerRequestModel as a flat JSON object with the keys gameId, tokenId,
 * homeTeamPrediction and awayTeamPrediction. The constructor prepares the key options and a single
 * String adapter from Moshi, and fromJson and write share them. fromJson collects fields in any
 * key order, skips unknown keys, and throws on a null value or a missing key. write emits the four
 * keys in a fixed order and refuses a null model.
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

public final class PredictAnswerRequestModelJsonAdapter extends JsonAdapter {
    /**
     * The indices of the names here drive the switch in fromJson: 0 gameId, 1 tokenId, 2
     * homeTeamPrediction, 3 awayTeamPrediction.
     */
    private final JsonReader.Options options;
    /**
     * Every field is a string, so this one adapter handles all four.
     */
    private final JsonAdapter stringAdapter;

    public PredictAnswerRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("gameId", "tokenId", "homeTeamPrediction", "awayTeamPrediction");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"gameId\", \"tokenId\",\n…n\", \"awayTeamPrediction\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gameId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"gameId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast makes any argument that is not a PredictAnswerRequestModel fail with
        // ClassCastException.
        write(writer, (PredictAnswerRequestModel) value);
    }

    @Override
    public PredictAnswerRequestModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local after the loop means the key was never seen.
        String gameId = null;
        String tokenId = null;
        String homeTeamPrediction = null;
        String awayTeamPrediction = null;

        while (reader.hasNext()) {
            // Returns the option index for a known key, or -1 for any other key.
            switch(reader.selectName(this.options)) {
                case -1:
                    // The unknown name and its full value are both consumed, so extra server
                    // fields are ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // When a key repeats, the last value read wins.
                    gameId = (String) this.stringAdapter.fromJson(reader);
                    // A JSON null counts as an error here, separate from an absent key, and the
                    // exception carries the reader's path.
                    if (gameId == null) {
                        throw Util.unexpectedNull("gameId", "gameId", reader);
                    }
                    break;
                case 1:
                    tokenId = (String) this.stringAdapter.fromJson(reader);
                    if (tokenId == null) {
                        throw Util.unexpectedNull("tokenId", "tokenId", reader);
                    }
                    break;
                case 2:
                    homeTeamPrediction = (String) this.stringAdapter.fromJson(reader);
                    if (homeTeamPrediction == null) {
                        throw Util.unexpectedNull("homeTeamPrediction", "homeTeamPrediction", reader);
                    }
                    break;
                case 3:
                    awayTeamPrediction = (String) this.stringAdapter.fromJson(reader);
                    if (awayTeamPrediction == null) {
                        throw Util.unexpectedNull("awayTeamPrediction", "awayTeamPrediction", reader);
                    }
            }
        }

        reader.endObject();
        // Missing keys are reported in field order, and only the first one found. An object
        // holding just the two predictions fails on gameId.
        if (gameId == null) {
            throw Util.missingProperty("gameId", "gameId", reader);
        } else if (tokenId == null) {
            throw Util.missingProperty("tokenId", "tokenId", reader);
        } else if (homeTeamPrediction == null) {
            throw Util.missingProperty("homeTeamPrediction", "homeTeamPrediction", reader);
        } else if (awayTeamPrediction == null) {
            throw Util.missingProperty("awayTeamPrediction", "awayTeamPrediction", reader);
        } else {
            PredictAnswerRequestModel result = new PredictAnswerRequestModel(gameId, tokenId, homeTeamPrediction, awayTeamPrediction);
            return result;
        }
    }

    public void write(JsonWriter writer, PredictAnswerRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused rather than written as JSON null; nullSafe() must wrap the adapter to
        // allow it.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The output keys follow a fixed order that matches the options list.
            writer.beginObject();
            writer.name("gameId");
            this.stringAdapter.toJson(writer, value.getGameId());
            writer.name("tokenId");
            this.stringAdapter.toJson(writer, value.getTokenId());
            writer.name("homeTeamPrediction");
            this.stringAdapter.toJson(writer, value.getHomeTeamPrediction());
            writer.name("awayTeamPrediction");
            this.stringAdapter.toJson(writer, value.getAwayTeamPrediction());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 21 characters for "GeneratedJsonAdapter(" plus 25 for the type name plus 1 for the
        // closing parenthesis give exactly 47.
        int capacity = 47;
        String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("PredictAnswerRequestModel").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
