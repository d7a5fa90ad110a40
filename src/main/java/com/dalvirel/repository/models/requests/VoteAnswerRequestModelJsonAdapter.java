/*
 * Converts VoteAnswerRequestModel to and from a JSON object with two optional string properties,
 * voteId and userVoteAnswerId. fromJson reads known names into locals and clears one mask bit for
 * each. When both bits are cleared, the two-argument constructor is used. Otherwise it uses a
 * constructor found by reflection that takes the values, the mask and a marker, cached in
 * constructorRef after the first lookup. Failures are rethrown unchanged through sneakyThrow.
 * toJson goes through writeFields, which writes both properties in the order of options.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VoteAnswerRequestModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private volatile Constructor<VoteAnswerRequestModel> constructorRef;

    public VoteAnswerRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // voteId is index 0 and userVoteAnswerId is index 1, and the mask bits cleared in fromJson
        // use the same numbering.
        JsonReader.Options of = JsonReader.Options.of("voteId", "userVoteAnswerId");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"voteId\", \"userVoteAnswerId\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "voteId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"voteId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // A value of another class fails this cast with ClassCastException; null is refused in
        // writeFields.
        writeFields(writer, (VoteAnswerRequestModel) value_);
    }

    @Override
    public VoteAnswerRequestModel fromJson(JsonReader reader) {

        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String voteId = null;
            String userVoteAnswerId = null;
            // Starts at -1 with all bits set; a bit still set after the loop marks a property that
            // never appeared.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown properties are consumed, name and value, so the loop continues
                        // at the next name.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // There is no null check, so a JSON null still clears bit 0 and reaches
                        // the model as null.
                        voteId = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFFE;
                        break;
                    case 1:
                        userVoteAnswerId = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFFD;
                        break;
                }
            }
            reader.endObject();
            // 0xFFFFFFFC means bits 0 and 1 were both cleared; for {"voteId":"v"} alone the mask
            // is 0xFFFFFFFE and the reflective constructor is used.
            if (mask == (int) 0xFFFFFFFC) {
                return new VoteAnswerRequestModel(voteId, userVoteAnswerId);
            } else {
                // Some properties were absent: use the synthetic constructor that applies the defaults
                Constructor it = this.constructorRef;
                // Only a read that finds the cache empty performs the lookup; later reads reuse
                // the stored constructor.
                if (it == null) {
                    Constructor<VoteAnswerRequestModel> c = VoteAnswerRequestModel.class.getDeclaredConstructor(String.class, String.class,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = c;
                    it = c;
                    Intrinsics.checkNotNullExpressionValue(it, "VoteAnswerRequestModel::…his.constructorRef = it }");
                }
                Constructor localConstructor = it;
                // Absent properties arrive here as null with their bits still set in mask, and the
                // last argument fills the marker parameter.
                Object object = localConstructor.newInstance(voteId, userVoteAnswerId, mask, null);
                Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst…torMarker */ null\n      )");
                return (VoteAnswerRequestModel) object;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void writeFields(JsonWriter writer, VoteAnswerRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejecting null before beginObject means nothing partial is written.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("voteId");
        this.stringAdapter.toJson(writer, value.getVoteId());
        writer.name("userVoteAnswerId");
        this.stringAdapter.toJson(writer, value.getUserVoteAnswerId());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str = "GeneratedJsonAdapter(";
        // 44 matches the result length: 21 for "GeneratedJsonAdapter(", 22 for the model name and
        // 1 for ")".
        StringBuilder stringBuilder = new StringBuilder(44).append(str);
        StringBuilder stringBuilder2 = stringBuilder.append("VoteAnswerRequestModel");
        String str2 = ")";
        stringBuilder = stringBuilder2.append(str2);
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
