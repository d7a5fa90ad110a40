/*
 * Converts ResponseVoteAnswer objects to and from JSON objects with seven members, using Moshi:
 * five Strings read by one shared adapter, a nested ResponseMedia with its own adapter, and an
 * Integer vote count. writeResponseVoteAnswer, reached through toJson, writes every member in a
 * fixed order. fromJson reads members in any order and clears one mask bit for each member seen.
 * If all seven are present it calls the public constructor. If any is missing it calls a
 * constructor found by reflection with the mask, cached in a volatile field after the first
 * lookup.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class ResponseVoteAnswerJsonAdapter extends  JsonAdapter<ResponseVoteAnswer> {

    /**
     * Shared by the five String members: answerId, answerText and the three timestamps.
     */
    private final JsonAdapter stringAdapter;

    /**
     * Reads and writes the nested object under "answerMedia", using whatever adapter Moshi
     * supplies for ResponseMedia.
     */
    private final JsonAdapter mediaAdapter;

    /**
     * Boxed Integer adapter, so voteCount can stay null when it is absent or given as JSON null.
     */
    private final JsonAdapter voteCountAdapter;

    /**
     * Indices 0 to 6 follow this order and must match the cases in fromJson.
     */
    private final JsonReader.Options options;

    /**
     * cached synthetic constructor that fills in default values for absent fields
     */
    private volatile Constructor constructorCache;

    /**
     * Delegates to writeResponseVoteAnswer, which refuses a null answer.
     */
    @Override
    public void toJson(JsonWriter writer, ResponseVoteAnswer responseVoteAnswer) throws java.io.IOException {
        writeResponseVoteAnswer(writer, responseVoteAnswer);
    }


    /**
     * reads the answer from JSON; fields that are absent get the constructor's default values
     */
    @Override
    public ResponseVoteAnswer fromJson(JsonReader reader) throws java.io.IOException{
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Locals start null; an absent member and a JSON null both leave null here, and only the
        // mask shows which happened.
        String answerId = null;
        ResponseMedia answerMedia = null;
        String answerText = null;
        String createTimestamp = null;
        String expireTimestamp = null;
        String updateTimestamp = null;
        Integer voteCount = null;

        // Member i clears bit i; bits still set after the loop mark members absent from the JSON.
        int mask = 0xffffffff;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                break;

                case 0:
                    answerId = (String) (stringAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask &= 0xfffffffe;
                    break;

                // The media adapter consumes the whole nested object before the loop moves to the
                // next name.
                case 1:
                    answerMedia = (ResponseMedia) (mediaAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask &= 0xFFFFFFFD;
                    break;

                case 2:
                    answerText = (String) (stringAdapter.fromJson(reader));
                    mask &= 0xFFFFFFFB;
                    break;

                // Cases 2 to 6 follow the same rule, clearing bits 2 to 6; a repeated member
                // overwrites the earlier value.
                case 3:
                    createTimestamp = (String) (stringAdapter.fromJson(reader));
                    mask &= 0xFFFFFFF7;
                    break;

                case 4:
                    expireTimestamp = (String) (stringAdapter.fromJson(reader));
                    mask &= 0xFFFFFFEF;
                    break;

                case 5:
                    updateTimestamp = (String) (stringAdapter.fromJson(reader));
                    mask &= 0xFFFFFFDF;
                    break;

                case 6:
                    voteCount = (Integer) (voteCountAdapter.fromJson(reader));
                    mask &= 0xFFFFFFBF;
                    break;
            };
        }
         reader.endObject();

        // 0xFFFFFF80 has exactly the low seven bits clear. Example: with only answerId and
        // voteCount present, bits 0 and 6 are cleared, leaving 0xFFFFFFBE, so the reflective
        // branch runs.
        if (mask == 0xFFFFFF80 ) {
            return new ResponseVoteAnswer(answerId,
                                         answerMedia,
                                          answerText,
                                          createTimestamp,
                                          expireTimestamp,
                                          updateTimestamp,
                                          voteCount );
        } else {
            try {
                // The volatile cache is read once; concurrent first calls may each look the
                // constructor up and store it.
                Constructor<ResponseVoteAnswer> xlocalConstructor =constructorCache;
                if (xlocalConstructor == null) {
                    // The parameters are the seven member types, with voteCount as boxed Integer,
                    // then a primitive int for the mask, then the marker type; a mismatch makes
                    // getDeclaredConstructor throw NoSuchMethodException.
                    xlocalConstructor = ResponseVoteAnswer.class.getDeclaredConstructor( String.class,
                                                                        ResponseMedia.class,
                                                                              String.class,
                                                                              String.class,
                                                                              String.class,
                                                                              String.class,
                                                                              Integer.class,
                                                                              Integer.TYPE,
                                                                              Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = xlocalConstructor;
                    Intrinsics.checkNotNullExpressionValue(xlocalConstructor, "ResponseVoteAnswer::clas…his.constructorRef = it }");

                }
                // The mask tells the constructor which arguments to replace with defaults; the
                // final null fills the marker slot.
                Object newInstance = xlocalConstructor.newInstance(
                        answerId,
                        answerMedia,
                                answerText,
                                createTimestamp,
                                expireTimestamp,
                                updateTimestamp,
                                voteCount,
                                mask,
                                (Object)(null));
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return (ResponseVoteAnswer) newInstance;
            } catch (ReflectiveOperationException e) {
                // Checked reflection failures leave through rethrow without being wrapped.
                throw rethrow(e);
            }
        }
    }


    /**
     * constructor of the class
     */
    public ResponseVoteAnswerJsonAdapter(Moshi moshi) {
        // The options and adapters are built once here and reused by every read and write.
        Intrinsics.checkNotNullParameter(moshi, "moshi");


        JsonReader.Options options = JsonReader.Options.of("answerId",
                                                "answerMedia",
                                                "answerText",
                                        "createTimestamp",
                                       "expireTimestamp",
                                        "updateTimestamp",
                                        "voteCount");
        this.options = options;
        Intrinsics.checkNotNullExpressionValue(this.options, "of(\"answerId\", \"answerMe\u2026eTimestamp\", \"voteCount\")");

        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "answerId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"answerId\")");
        this.stringAdapter = adapter;

        adapter = moshi.adapter(ResponseMedia.class, SetsKt.emptySet(), "answerMedia");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ResponseMe…mptySet(), \"answerMedia\")");
        this.mediaAdapter = adapter;

        // Integer.class rather than int asks Moshi for the boxed type's adapter, matching the
        // nullable local in fromJson.
        adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "voteCount");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class… emptySet(), \"voteCount\")");
        this.voteCountAdapter = adapter;
    }

    /**
     * function to write the data of the
     * answer to the jsonWriter
     */
    public void writeResponseVoteAnswer(JsonWriter writer, ResponseVoteAnswer value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null answer is refused instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All seven names are written every time, in options order, whatever their values.
            writer.beginObject();
            writer.name("answerId");
            stringAdapter.toJson(writer, value_.getAnswerId());
            writer.name("answerMedia");
            mediaAdapter.toJson(writer, value_.getAnswerMedia());
            writer.name("answerText");
            stringAdapter.toJson(writer, value_.getAnswerText());
            writer.name("createTimestamp");
            stringAdapter.toJson(writer, value_.getCreateTimestamp());
            writer.name("expireTimestamp");
            stringAdapter.toJson(writer, value_.getExpireTimestamp());
            writer.name("updateTimestamp");
            stringAdapter.toJson(writer, value_.getUpdateTimestamp());
            writer.name("voteCount");
            voteCountAdapter.toJson(writer, value_.getVoteCount());
            writer.endObject();
        }
    }



    /**
     * converts the object to a string
     */
    @Override
    public String toString() {
        // 40 = 21 for "GeneratedJsonAdapter(" + 18 for "ResponseVoteAnswer" + 1 for the closing
        // parenthesis.
        String result = (new StringBuilder(40)).append("GeneratedJsonAdapter(").append("ResponseVoteAnswer").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception is thrown unchanged; the return type only
        // serves the throw rethrow(e) form at the call site.
        throw (T) thrown;
    }
}
