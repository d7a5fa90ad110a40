/*
 * Moshi adapter that turns a JSON object into AppConfigurations and back. Reading fills ten
 * nullable locals through shared Integer, Boolean, String and LocalizedText adapters while a bit
 * mask records which keys appeared. A complete object goes to the plain constructor, and a partial
 * one goes to the Kotlin default-argument constructor, which is found by reflection and cached in
 * constructorRef. Writing emits the ten names in a fixed order. The key order in options, the case
 * numbers, the mask bits and the constructor argument order must all stay aligned.
 */
package com.dalvirel.core.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class AppConfigurationsJsonAdapter extends JsonAdapter {
    /**
     * Volatile so a constructor looked up by one thread is seen by others; it stays null until the
     * first partial object is read.
     */
    private volatile Constructor<AppConfigurations> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> integerAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<LocalizedText> localizedTextAdapter;

    public AppConfigurationsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index of each name here is the case number returned by selectName and the bit
        // cleared in the mask; for example, "version" is index 4 and clears bit 4 (value 16).
        JsonReader.Options of = JsonReader.Options.of("times", "interval", "isForce", "isSoft", "version", "isExpired", "isWhatsappEnabled",
                "whatsappDeepLink", "supportLink", "refreshDuration");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"times\", \"interval\", \u2026\n      \"refreshDuration\")");
        this.options = of;
        // One Integer adapter serves times, interval and refreshDuration, just as the Boolean
        // adapter serves all four flags and the LocalizedText adapter serves both links.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "times");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026     emptySet(), \"times\")");
        this.integerAdapter = adapter;
        JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isForce");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Boolean::c\u2026e, emptySet(), \"isForce\")");
        this.booleanAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "version");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::cl\u2026   emptySet(), \"version\")");
        this.stringAdapter = adapter3;
        JsonAdapter<LocalizedText> adapter4 = moshi.adapter(LocalizedText.class, SetsKt.emptySet(), "whatsappDeepLink");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(LocalizedT\u2026et(), \"whatsappDeepLink\")");
        this.localizedTextAdapter = adapter4;
    }

    @Override
    public void toJson(JsonWriter writer, Object objOrNull) throws IOException {
        AppConfigurations appConfigurations = (AppConfigurations) objOrNull;
        writeConfigurations(writer, appConfigurations);
    }

    @Override
    public AppConfigurations fromJson(JsonReader reader) throws IOException {
        // Any Throwable, including checked reflection exceptions from the constructor lookup and
        // call, is rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all 32 bits set; each field read clears its own bit, so a set bit among
            // the low ten marks a key that never appeared.
            int i = -1;
            Integer num = null;
            Integer num2 = null;
            Boolean bool = null;
            Boolean bool2 = null;
            String str = null;
            Boolean bool3 = null;
            Boolean bool4 = null;
            LocalizedText localizedText = null;
            LocalizedText localizedText2 = null;
            Integer num3 = null;
            while (reader.hasNext()) {
                // Unknown keys give -1 and are skipped with their values; a repeated key simply
                // overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        num = (Integer) this.integerAdapter.fromJson(reader);
                        // -2 is ~1, which clears bit 0; each later case clears the next bit, up to
                        // -513 (~512) for bit 9.
                        i &= -2;
                        break;
                    case 1:
                        num2 = (Integer) this.integerAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        bool = (Boolean) this.booleanAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        bool2 = (Boolean) this.booleanAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        str = (String) this.stringAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        bool3 = (Boolean) this.booleanAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        bool4 = (Boolean) this.booleanAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        localizedText = (LocalizedText) this.localizedTextAdapter.fromJson(reader);
                        i &= -129;
                        break;
                    case 8:
                        localizedText2 = (LocalizedText) this.localizedTextAdapter.fromJson(reader);
                        i &= -257;
                        break;
                    case 9:
                        num3 = (Integer) this.integerAdapter.fromJson(reader);
                        i &= -513;
                        break;
                }
            }
            reader.endObject();
            // -1024 is -1 with the low ten bits cleared, so equality means every key was present
            // and no defaults are needed.
            if (i == -1024) {
                return new AppConfigurations(num, num2, bool, bool2, str, bool3, bool4, localizedText, localizedText2, num3);
            }
            Constructor<AppConfigurations> constructor = this.constructorRef;
            if (constructor == null) {
                // Kotlin's synthetic constructor takes the ten fields, an int mask whose set bits
                // select default values, and a marker argument that is passed as null.
                constructor = AppConfigurations.class.getDeclaredConstructor(Integer.class, Integer.class, Boolean.class, Boolean.class, String.class, Boolean.class, Boolean.class, LocalizedText.class, LocalizedText.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AppConfigurations::class\u2026his.constructorRef = it }");
            }
            // Example: a body with only times and version leaves i = -1 & -2 & -17 = -18, so
            // interval, the flags, the links and refreshDuration take their declared defaults and
            // the nulls passed in those slots are ignored.
            AppConfigurations newInstance = constructor.newInstance(num, num2, bool, bool2, str, bool3, bool4, localizedText, localizedText2, num3, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void writeConfigurations(JsonWriter writer, AppConfigurations value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Names are written in the same order as options on every call; how a null property comes
        // out is left to the field adapters and the writer.
        writer.beginObject();
        writer.name("times");
        this.integerAdapter.toJson(writer, value_.getTimes());
        writer.name("interval");
        this.integerAdapter.toJson(writer, value_.getInterval());
        writer.name("isForce");
        this.booleanAdapter.toJson(writer, value_.isForce());
        writer.name("isSoft");
        this.booleanAdapter.toJson(writer, value_.isSoft());
        writer.name("version");
        this.stringAdapter.toJson(writer, value_.getVersion());
        writer.name("isExpired");
        this.booleanAdapter.toJson(writer, value_.isExpired());
        writer.name("isWhatsappEnabled");
        this.booleanAdapter.toJson(writer, value_.isWhatsappEnabled());
        writer.name("whatsappDeepLink");
        this.localizedTextAdapter.toJson(writer, value_.getWhatsappDeepLink());
        writer.name("supportLink");
        this.localizedTextAdapter.toJson(writer, value_.getSupportLink());
        writer.name("refreshDuration");
        this.integerAdapter.toJson(writer, value_.getRefreshDuration());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name
        // and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AppConfigurations");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
