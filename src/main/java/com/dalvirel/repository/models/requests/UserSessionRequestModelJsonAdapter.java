/*
 * Converts UserSessionRequestModel to and from a JSON object with one optional string,
 * refreshToken. fromJson records in a bit mask whether refreshToken was seen. If it was, the
 * one-argument constructor is called. Otherwise a constructor found by reflection receives the
 * value, the mask and a marker, and is cached for later reads. writeFields, reached through
 * toJson, writes the single property.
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

public final class UserSessionRequestModelJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Stays null until the first object without refreshToken is read; volatile so that a
     * constructor stored by one thread is seen by others.
     */
    private volatile Constructor<UserSessionRequestModel> constructorRef;

    public UserSessionRequestModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("refreshToken");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"refreshToken\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "refreshToken");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(), \"refreshToken\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // A value of another type fails this cast with ClassCastException; null reaches
        // writeFields and is rejected there.
        writeFields(writer, (UserSessionRequestModel) value_);
    }

    @Override
    public UserSessionRequestModel fromJson(JsonReader reader) {

        // Catching Throwable lets IOException and reflective exceptions leave fromJson unchanged
        // without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String refreshToken = null;
            // All bits start set, and bit 0 is cleared when refreshToken is read.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null is kept as null and still counts as present.
                        refreshToken = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFFE;
                        break;
                }
            }
            reader.endObject();
            // 0xFFFFFFFE is -1 with bit 0 cleared, so this branch means refreshToken was read; for
            // {} the mask stays -1 and the reflective path runs.
            if (mask == (int) 0xFFFFFFFE) {
                return new UserSessionRequestModel(refreshToken);
            } else {
                // The property was absent: use the synthetic constructor that applies the default
                Constructor it = this.constructorRef;
                if (it == null) {
                    // Looks up the constructor that takes the String, an int mask and the marker
                    // type; if the model does not declare it, NoSuchMethodException is raised and
                    // rethrown by the catch.
                    Constructor<UserSessionRequestModel> c = UserSessionRequestModel.class.getDeclaredConstructor(String.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = c;
                    it = c;
                    Intrinsics.checkNotNullExpressionValue(it, "UserSessionRequestModel:…his.constructorRef = it }");
                }
                Constructor localConstructor = it;
                // The mask -1 passed here has bit 0 set for the absent refreshToken, and the
                // trailing null fills the marker parameter.
                Object object = localConstructor.newInstance(refreshToken, mask, null);
                Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst…torMarker */ null\n      )");
                return (UserSessionRequestModel) object;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void writeFields(JsonWriter writer, UserSessionRequestModel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("refreshToken");
        this.stringAdapter.toJson(writer, value.getRefreshToken());
        writer.endObject();
    }

    @Override
    public String toString() {
        String str = "GeneratedJsonAdapter(";
        // 45 is the result length: 21 for "GeneratedJsonAdapter(", 23 for the model name and 1 for
        // ")".
        StringBuilder stringBuilder = new StringBuilder(45).append(str);
        StringBuilder stringBuilder2 = stringBuilder.append("UserSessionRequestModel");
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
