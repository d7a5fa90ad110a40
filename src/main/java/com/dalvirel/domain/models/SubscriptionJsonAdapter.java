/*
 * A Moshi adapter for Subscription as a JSON object with two string fields and a nullable boolean.
 * fromJson reads known names through the Options table and tracks expiryDate and status in a
 * bitmask. It uses Subscription's plain constructor when both appeared, and otherwise its
 * reflective mask-taking constructor, which is cached after the first lookup. toJson writes the
 * three fields in a fixed order, and separate String and Boolean adapters from Moshi, built once
 * in the constructor, serve both directions.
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

public final class SubscriptionJsonAdapter extends JsonAdapter<Subscription> {
    /**
     * Indexes 0-2 of this table are the switch cases in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    /**
     * Adapter for the boxed Boolean, so isCanceled can be null.
     */
    private final JsonAdapter booleanAdapter;
    private volatile Constructor constructorRef;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "Subscription" + ')';
    }

    public SubscriptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("expiryDate", "status", "isCanceled");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"expiryDate\", \"status\",\n      \"isCanceled\")");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "expiryDate");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(), \"expiryDate\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isCanceled");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026emptySet(), \"isCanceled\")");
        this.booleanAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Subscription value) throws IOException {
        writeSubscription(writer, value);
    }

    @Override
    public Subscription fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String expiryDate = null;
            String status = null;
            Boolean isCanceled = null;
            // All bits start set: case 0 clears bit 0 (&= -2) and case 1 clears bit 1 (&= -3),
            // while case 2 leaves the mask unchanged.
            int mask = -1;

            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                switch(index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        expiryDate = (String)this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        status = (String)this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        isCanceled = (Boolean)this.booleanAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            // -1 & -2 & -3 = -4, which is reached only when both expiryDate and status were read,
            // whatever happened to isCanceled. With only status present, mask is -3 and the
            // reflective constructor is used.
            if (mask == -4) {
                return new Subscription(expiryDate, status, isCanceled);
            }
            // The volatile field is read once into a local. If two threads race, both look the
            // constructor up and the later write replaces it with an equivalent one.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature of Kotlin's default-argument constructor: the three values, the
                // mask of parameters to default, and a marker passed as null.
                constructor = Subscription.class.getDeclaredConstructor(String.class, String.class, Boolean.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Subscription::class.java\u2026his.constructorRef = it }");
            }
            Object instance = constructor.newInstance(expiryDate, status, isCanceled, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (Subscription)instance;
        } catch (Throwable thrown) {
            // Checked exceptions from the reader or from reflection are thrown unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    public void writeSubscription(JsonWriter writer, Subscription value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Subscription is rejected; writing JSON null needs the nullSafe() wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expiryDate");
        this.stringAdapter.toJson(writer, value.getExpiryDate());
        writer.name("status");
        this.stringAdapter.toJson(writer, value.getStatus());
        writer.name("isCanceled");
        this.booleanAdapter.toJson(writer, value.isCanceled());
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as it is and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
