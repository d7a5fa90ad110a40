/*
 * Converts Subscription objects to and from JSON objects with the members nextRenewalTimestamp,
 * subscriptionStatus and isCanceled, using Moshi's String and Boolean adapters. writeSubscription,
 * reached through toJson, writes all three members in a fixed order. fromJson reads members in any
 * order and clears one mask bit for each member seen. When all three appear it calls the public
 * constructor. Otherwise it calls a constructor found by reflection, passing the mask, and keeps
 * that constructor in a volatile field so later reads skip the lookup.
 */
package com.dalvirel.repository.models;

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
     * Shared by nextRenewalTimestamp and subscriptionStatus.
     */
    private final JsonAdapter stringAdapter;

    /**
     * Boxed Boolean adapter, so isCanceled can stay null.
     */
    private final JsonAdapter booleanAdapter;

    /**
     * Options
     */
    private final JsonReader.Options options;

    /**
     * cached synthetic constructor that fills in default values for absent fields
     */
    private volatile Constructor constructorCache;

    /**
     * override the method toJson to write the json string from object
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Subscription subscription) throws IOException {
        writeSubscription(jsonWriter, subscription);
    }

    /***
     * override the method fromJson to read the object from the json string
     */
    @Override
    public Subscription fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String nextRenewalTimestamp = null;
        String subscriptionStatus = null;
        // Locals start null, so an absent member and a JSON null look the same here; only the mask
        // tells them apart.
        Boolean isCanceled = null;

        // Bit 0 tracks nextRenewalTimestamp, bit 1 subscriptionStatus and bit 2 isCanceled; each
        // bit is cleared when its member is read.
        int mask = 0xFFFFFFFF;

        while (reader.hasNext()) {
            // The index follows the options order: 0, 1 and 2 for the three members, and -1 for
            // any other name.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    nextRenewalTimestamp = (String) (stringAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask = mask & 0xFFFFFFFE;
                    break;
                case 1:
                    subscriptionStatus = (String) (stringAdapter.fromJson(reader));
                    mask = mask & 0xFFFFFFFD;
                    break;
                case 2:
                    isCanceled = (Boolean) (booleanAdapter.fromJson(reader));
                    mask &= 0xFFFFFFFB;
                    break;
            }
        }
        reader.endObject();
        // 0xFFFFFFF8 has exactly the low three bits clear. Example: JSON with only isCanceled
        // leaves 0xFFFFFFFB, so bits 0 and 1 stay set and the reflective branch runs.
        if (mask == 0xFFFFFFF8) {
            return new Subscription(nextRenewalTimestamp, subscriptionStatus, isCanceled);
        } else {
            try {
                Constructor<Subscription> localConstructor = this.constructorCache;
                // This branch reuses a constructor already looked up by an earlier call.
                if (localConstructor != null) {
                    // The int mask is autoboxed for newInstance; the last null fills the marker
                    // parameter.
                    Object newInstance = localConstructor.newInstance(nextRenewalTimestamp, subscriptionStatus, isCanceled, mask, null);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                    return (Subscription) newInstance;
                } else {
                    // Two Strings, a boxed Boolean, a primitive int for the mask and the marker
                    // type; this must match a constructor declared by Subscription.
                    Constructor<Subscription> subscriptionConstructor = (Constructor<Subscription>) Subscription.class.getDeclaredConstructor(
                            String.class, String.class,
                            Boolean.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    // Stored before use; concurrent first calls may each look it up and store it.
                    constructorCache = subscriptionConstructor;
                    Intrinsics.checkNotNullExpressionValue(
                            subscriptionConstructor, "Subscription::class.java…his.constructorRef = it }"
                    );
                    Object newInstance = subscriptionConstructor.newInstance(
                            nextRenewalTimestamp, subscriptionStatus,
                            isCanceled,
                            Integer.valueOf(mask),
                            (Object) null);
                    Intrinsics.checkNotNullExpressionValue(
                            newInstance, "localConstructor.newInst…torMarker */ null\n      )"
                    );
                    return (Subscription) newInstance;
                }
            } catch (ReflectiveOperationException e) {
                // Checked reflection failures leave through rethrow without being wrapped.
                throw rethrow(e);
            }
        }
    }

    /**
     * constructor of the class
     */
    public SubscriptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("nextRenewalTimestamp", "subscriptionStatus", "isCanceled");
        this.options = options;
        Intrinsics.checkNotNullExpressionValue(this.options, "of(\"nextRenewalTimestamp…ionStatus\", \"isCanceled\")");
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "nextRenewalTimestamp");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, \"nextRenewalTimestamp\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isCanceled");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…emptySet(), \"isCanceled\")");
        this.booleanAdapter = adapter;
    }

    /**
     * function to write the data of the
     * subscription to the jsonWriter
     */
    public void writeSubscription(JsonWriter writer, Subscription value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null subscription is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("nextRenewalTimestamp");
            stringAdapter.toJson(writer, value_.getNextRenewalTimestamp());
            writer.name("subscriptionStatus");
            stringAdapter.toJson(writer, value_.getSubscriptionStatus());
            writer.name("isCanceled");
            // The value is read through isCanceled() and written under the name "isCanceled", so
            // reading it back lands in case 2.
            booleanAdapter.toJson(writer, value_.isCanceled());
            writer.endObject();
        }
    }

    /**
     * converts the object to a string
     */
    @Override
    public String toString() {
        // 34 = 21 for "GeneratedJsonAdapter(" + 12 for "Subscription" + 1 for the closing
        // parenthesis.
        String result = (new StringBuilder(34)).append("GeneratedJsonAdapter(").append("Subscription").append(')').toString();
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
