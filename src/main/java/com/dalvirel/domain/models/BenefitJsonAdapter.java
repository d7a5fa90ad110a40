/*
 * A Moshi adapter that reads and writes Benefit as a JSON object with six string fields. fromJson
 * matches names through the prebuilt Options and records in a bitmask which fields appeared. It
 * then calls either Benefit's plain constructor or, through reflection, its mask-taking
 * constructor so that absent fields fall back to defaults. toJson writes all six fields in a fixed
 * order, and both directions share one String adapter obtained from Moshi in the constructor.
 */
package com.dalvirel.domain.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class BenefitJsonAdapter extends JsonAdapter<Benefit> {
    /**
     * Names in the order of the switch cases in fromJson; index i here is case i.
     */
    private final JsonReader.Options options;
    /**
     * One String adapter serves all six fields, since all of them are strings.
     */
    private final JsonAdapter stringAdapter;
    /**
     * The mask-taking constructor, looked up the first time it is needed. It is volatile so other
     * threads see it, and a race only repeats the lookup.
     */
    private volatile Constructor constructorRef;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "Benefit" + ')';
    }

    public BenefitJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("benefitTitle", "benefitDescription", "createTimestamp", "expireTimestamp", "updateTimestamp", "logo");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"benefitTitle\",\n     \u2026updateTimestamp\", \"logo\")");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "benefitTitle");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(), \"benefitTitle\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Benefit value) throws IOException {
        writeBenefit(writer, value);
    }

    @Override
    public Benefit fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all bits set; reading field i clears bit i (mask &= ~(1 << i), so -5
            // clears bit 2). A field given as JSON null still clears its bit.
            int mask = -1;
            String benefitTitle = null;
            String benefitDescription = null;
            String createTimestamp = null;
            String expireTimestamp = null;
            String updateTimestamp = null;
            String logo = null;

            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    // Unknown names and their values are skipped; a repeated name overwrites the
                    // earlier value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        benefitTitle = (String)this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        benefitDescription = (String)this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        createTimestamp = (String)this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        expireTimestamp = (String)this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        updateTimestamp = (String)this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        logo = (String)this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            // -64 means bits 0-5 are all clear, so every field was present. If only benefitTitle
            // and logo arrive, mask is -1 & -2 & -33 = -34, and the reflective call passes that
            // mask so the four missing parameters get their defaults.
            if (mask == -64) {
                return new Benefit(benefitTitle, benefitDescription, createTimestamp, expireTimestamp, updateTimestamp, logo);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // This is Kotlin's default-argument constructor: it takes the six values, the mask
                // of parameters to default, and a marker passed as null.
                constructor = Benefit.class.getDeclaredConstructor(String.class, String.class, String.class,
                        String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Benefit::class.java.getD\u2026his.constructorRef = it }");
            }
            Object instance = constructor.newInstance(benefitTitle, benefitDescription, createTimestamp,
                    expireTimestamp, updateTimestamp, logo, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (Benefit)instance;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reading or reflection pass out unchanged,
            // although fromJson declares none.
            throw rethrow(thrown);
        }
    }

    public void writeBenefit(JsonWriter writer, Benefit value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Benefit is rejected here; writing JSON null needs the nullSafe() wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("benefitTitle");
        this.stringAdapter.toJson(writer, value.getBenefitTitle());
        writer.name("benefitDescription");
        this.stringAdapter.toJson(writer, value.getBenefitDescription());
        writer.name("createTimestamp");
        this.stringAdapter.toJson(writer, value.getCreateTimestamp());
        writer.name("expireTimestamp");
        this.stringAdapter.toJson(writer, value.getExpireTimestamp());
        writer.name("updateTimestamp");
        this.stringAdapter.toJson(writer, value.getUpdateTimestamp());
        writer.name("logo");
        this.stringAdapter.toJson(writer, value.getLogo());
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as it is
        // and nothing is ever returned; callers write throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
