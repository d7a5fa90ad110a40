/*
 * Maps SubscriptionGameQuestion to and from a JSON object with correctAnswer, questionId,
 * questionText and questionAnswers, the last a list of strings. fromJson routes each known name
 * through the String or list adapter, clears its bit in mask0 and skips everything else. With all
 * four present it uses the public constructor; otherwise a cached default-argument constructor
 * fills in the rest. toJson writes the four properties in options order.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

/**
 * JSON Adapter for class: [SubscriptionGameQuestion]
 */
public final class SubscriptionGameQuestionJsonAdapter extends JsonAdapter<SubscriptionGameQuestion> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    /**
     * Set on the first read that lacks a property and reused afterwards; volatile for visibility
     * across threads.
     */
    private volatile Constructor<SubscriptionGameQuestion> constructorRef;

    public SubscriptionGameQuestionJsonAdapter(Moshi moshi) {
        super();
        // Indices 0 to 3 follow this order and pair with bits 1, 2, 4 and 8; the switch and both
        // constructor calls rely on it.
        options = JsonReader.Options.of("correctAnswer", "questionId", "questionText", "questionAnswers");
        // One adapter serves all three String properties; the name passed is just the first of
        // them.
        nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "correctAnswer");
        nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                SetsKt.emptySet(), "questionAnswers");
    }

    @Override
    public SubscriptionGameQuestion fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String correctAnswer = null;
            String questionId = null;
            String questionText = null;
            List<String> questionAnswers = null;
            // Each cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        correctAnswer = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~1;
                        break;
                    case 1:
                        questionId = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~2;
                        break;
                    case 2:
                        questionText = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~4;
                        break;
                    case 3:
                        // A JSON null here still clears bit 8, so the question gets null answers
                        // rather than the default.
                        questionAnswers = nullableListOfStringAdapter.fromJson(reader);
                        mask0 &= ~8;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared.
            if (mask0 == -16) {
                return new SubscriptionGameQuestion(correctAnswer, questionId, questionText, questionAnswers);
            }
            // Missing properties fall back to their defaults through the synthetic constructor
            Constructor<SubscriptionGameQuestion> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Example: JSON giving only questionId and questionText leaves mask0 = -1 & ~2 &
                // ~4 = -7. Bits 1 and 8 stay set, so correctAnswer and questionAnswers take their
                // defaults.
                localConstructor = SubscriptionGameQuestion.class.getDeclaredConstructor(String.class, String.class,
                        String.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            return localConstructor.newInstance(correctAnswer, questionId, questionText, questionAnswers, mask0,
                    null);
        } catch (Throwable thrown) {
            // IOException and reflective exceptions are passed through unchanged despite the
            // missing throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SubscriptionGameQuestion value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("correctAnswer");
        nullableStringAdapter.toJson(writer, value_.getCorrectAnswer());
        writer.name("questionId");
        nullableStringAdapter.toJson(writer, value_.getQuestionId());
        writer.name("questionText");
        nullableStringAdapter.toJson(writer, value_.getQuestionText());
        // Written after the three strings through the list adapter; whether a null is kept follows
        // the writer's serializeNulls setting.
        writer.name("questionAnswers");
        nullableListOfStringAdapter.toJson(writer, value_.getQuestionAnswers());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 46 = 21 + 24 + 1 characters, the exact length.
        return new StringBuilder(46).append("GeneratedJsonAdapter(").append("SubscriptionGameQuestion").append(')')
                .toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked or not, leave unwrapped.
        throw (T) thrown;
    }
}
