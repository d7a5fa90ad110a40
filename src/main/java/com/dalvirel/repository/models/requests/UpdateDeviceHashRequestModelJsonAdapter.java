/*
 * Converts UpdateDeviceHashRequestModel to and from a JSON object with the string properties
 * loginHash and loginKey, either of which may be absent. While reading, fromJson clears one mask
 * bit for each property it sees. If both were seen, it calls the two-argument constructor.
 * Otherwise it calls a constructor found by reflection, which takes the values, the mask and a
 * marker, and caches that constructor in constructorRef. writeFields writes both properties in a
 * fixed order.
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

public final class UpdateDeviceHashRequestModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Filled by the first read that lacks a property and reused afterwards; volatile makes the
     * stored reference visible to other threads.
     */
    private volatile Constructor<UpdateDeviceHashRequestModel> constructorRef;

    public UpdateDeviceHashRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is loginHash and index 1 is loginKey, and the mask bits in fromJson follow these
        // indices.
        JsonReader.Options of = JsonReader.Options.of("loginHash", "loginKey");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"loginHash\", \"loginKey\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "loginHash");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(), \"loginHash\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        writeFields(writer, (UpdateDeviceHashRequestModel) value_);
    }

    @Override
    public UpdateDeviceHashRequestModel fromJson(JsonReader reader) {

        // The try covers reflection and I/O failures alike, which is why fromJson needs no throws
        // clause.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String loginHash = null;
            String loginKey = null;
            // -1 has every bit set; bit 0 stands for loginHash and bit 1 for loginKey, and a bit
            // that is still set means the property was not read.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // There is no null check, so a JSON null still counts as present and
                        // clears the bit, and the model may receive null.
                        loginHash = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFFE;
                        break;
                    case 1:
                        loginKey = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFFD;
                        break;
                }
            }
            reader.endObject();
            // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both names were read; with only
            // loginKey present the mask is 0xFFFFFFFD and the reflective path runs.
            if (mask == (int) 0xFFFFFFFC) {
                return new UpdateDeviceHashRequestModel(loginHash, loginKey);
            } else {
                // Some properties were absent: use the synthetic constructor that applies the defaults
                Constructor it = this.constructorRef;
                if (it == null) {
                    // The parameter list must match the model's declared constructor exactly (two
                    // Strings, an int mask and the marker type), or NoSuchMethodException is
                    // thrown.
                    Constructor<UpdateDeviceHashRequestModel> c = UpdateDeviceHashRequestModel.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = c;
                    it = c;
                    Intrinsics.checkNotNullExpressionValue(it, "UpdateDeviceHashRequestM…his.constructorRef = it }");
                }
                Constructor localConstructor = it;
                // Absent values are passed as null with their bit still set in mask; the final
                // null fills the marker parameter.
                Object object = localConstructor.newInstance(loginHash, loginKey, mask, null);
                Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst…torMarker */ null\n      )");
                return (UpdateDeviceHashRequestModel) object;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void writeFields(JsonWriter writer, UpdateDeviceHashRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Checked before beginObject so that a null model leaves the writer untouched.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("loginHash");
        this.stringAdapter.toJson(writer, value.getLoginHash());
        writer.name("loginKey");
        this.stringAdapter.toJson(writer, value.getLoginKey());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str = "GeneratedJsonAdapter(";
        // 50 equals 21 characters of "GeneratedJsonAdapter(", 28 of the model name and 1 for ")".
        StringBuilder stringBuilder = new StringBuilder(50).append(str);
        StringBuilder stringBuilder2 = stringBuilder.append("UpdateDeviceHashRequestModel");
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
