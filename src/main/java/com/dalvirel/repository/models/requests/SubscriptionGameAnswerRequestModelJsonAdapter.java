/*
 * Converts SubscriptionGameAnswerRequestModel to and from a JSON object with four required
 * properties: three strings and one int. The constructor resolves the name options and delegate
 * adapters once. fromJson walks the object's names, hands each known one to a delegate and skips
 * the rest, then checks that every property arrived before building the model. toJson hands off to
 * writeFields, which writes the four properties in a fixed order. A JSON null or an absent
 * property ends reading with a JsonDataException, so no partly filled model is returned.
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

public final class SubscriptionGameAnswerRequestModelJsonAdapter extends JsonAdapter {
    /**
     * The order of names here fixes the indices that selectName returns, so the case labels in
     * fromJson must follow the same order.
     */
    private final JsonReader.Options options;

    /**
     * One String adapter, resolved with no qualifier annotations, serves gameId, gameSetId and
     * gameResult alike.
     */
    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Integer> intAdapter;

    public SubscriptionGameAnswerRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("gameId", "gameSetId", "gameResult", "gameAnsweredQuestionCount");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"gameId\", \"gameSetId\"…meAnsweredQuestionCount\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gameId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"gameId\")");
        this.stringAdapter = adapter;
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "gameAnsweredQuestionCount");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Int::class…meAnsweredQuestionCount\")");
        this.intAdapter = adapter2;
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // The unchecked cast throws ClassCastException for a value of any other type; null passes
        // the cast and is rejected in writeFields.
        writeFields(writer, (SubscriptionGameAnswerRequestModel) value_);
    }

    @Override
    public SubscriptionGameAnswerRequestModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its name is read, so a null after the loop means the
        // property never appeared.
        String gameId = null;
        String gameSetId = null;
        String gameResult = null;
        Integer gameAnsweredQuestionCount = null;
        while (reader.hasNext()) {
            // selectName yields the index of a matching name in options, or -1 for any other name;
            // a repeated name overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the name and the value must be skipped to leave the reader at the next
                    // property.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    gameId = this.stringAdapter.fromJson(reader);
                    // A value that is present but null fails here, naming the property, before the
                    // missing-property checks can run.
                    if (gameId == null) {
                        JsonDataException legacy = Util.unexpectedNull("gameId", "gameId", reader);
                        throw legacy;
                    }
                    break;
                case 1:
                    gameSetId = this.stringAdapter.fromJson(reader);
                    if (gameSetId == null) {
                        JsonDataException legacy = Util.unexpectedNull("gameSetId", "gameSetId", reader);
                        throw legacy;
                    }
                    break;
                case 2:
                    gameResult = this.stringAdapter.fromJson(reader);
                    if (gameResult == null) {
                        JsonDataException legacy = Util.unexpectedNull("gameResult", "gameResult", reader);
                        throw legacy;
                    }
                    break;
                case 3:
                    gameAnsweredQuestionCount = this.intAdapter.fromJson(reader);
                    if (gameAnsweredQuestionCount == null) {
                        JsonDataException legacy = Util.unexpectedNull("gameAnsweredQuestionCount", "gameAnsweredQuestionCount", reader);
                        throw legacy;
                    }
                    break;
            }
        }
        reader.endObject();
        // Absence is only known once the whole object is consumed, so these checks follow
        // endObject; for example {"gameId":"a"} fails on gameSetId, the first property still null
        // in this order.
        if (gameId == null) {
            JsonDataException legacy = Util.missingProperty("gameId", "gameId", reader);
            throw legacy;
        }
        if (gameSetId == null) {
            JsonDataException legacy = Util.missingProperty("gameSetId", "gameSetId", reader);
            throw legacy;
        }
        if (gameResult == null) {
            JsonDataException legacy = Util.missingProperty("gameResult", "gameResult", reader);
            throw legacy;
        }
        if (gameAnsweredQuestionCount == null) {
            JsonDataException legacy = Util.missingProperty("gameAnsweredQuestionCount", "gameAnsweredQuestionCount", reader);
            throw legacy;
        }
        return new SubscriptionGameAnswerRequestModel(gameId, gameSetId, gameResult, gameAnsweredQuestionCount);
    }

    public void writeFields(JsonWriter writer, SubscriptionGameAnswerRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejecting null before beginObject leaves the writer untouched when there is no model.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Properties are written in the same order as options, whatever order they were read in.
        writer.beginObject();
        writer.name("gameId");
        this.stringAdapter.toJson(writer, value.getGameId());
        writer.name("gameSetId");
        this.stringAdapter.toJson(writer, value.getGameSetId());
        writer.name("gameResult");
        this.stringAdapter.toJson(writer, value.getGameResult());
        writer.name("gameAnsweredQuestionCount");
        this.intAdapter.toJson(writer, value.getGameAnsweredQuestionCount());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str = "GeneratedJsonAdapter(";
        // The capacity 56 equals the result length: 21 characters of "GeneratedJsonAdapter(", 34
        // of the model name and 1 for ")".
        StringBuilder stringBuilder = new StringBuilder(56).append(str);
        StringBuilder stringBuilder2 = stringBuilder.append("SubscriptionGameAnswerRequestModel");
        String str2 = ")";
        stringBuilder = stringBuilder2.append(str2);
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
