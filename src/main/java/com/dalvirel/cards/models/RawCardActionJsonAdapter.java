/*
 * Converts RawCardAction to and from a JSON object with the string properties actionType,
 * destination, Id and tokenId, all read and written through one shared Moshi String adapter.
 * Writing emits the four names in that fixed order. Reading matches names against precomputed
 * options, skips unknown ones and clears one bit of a mask for each property found. When all four
 * were seen it calls the four-argument constructor; otherwise it uses a reflectively found
 * constructor that also takes the mask, cached in constructorRef. Any exception thrown while
 * reading is rethrown as is through sneakyThrow.
 */
package com.dalvirel.cards.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class RawCardActionJsonAdapter extends JsonAdapter<RawCardAction> {
    /**
     * selectName returns a name's position in this list, 0 for actionType through 3 for tokenId,
     * and the cases in fromJson depend on that order.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Volatile so that a constructor found on one thread is seen by others; two threads may both
     * look it up, which only repeats the same reflective lookup.
     */
    private volatile Constructor<RawCardAction> constructorRef;

    public RawCardActionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("actionType", "destination", "Id", "tokenId");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"actionType\", \"destin\u2026\", \"Id\",\n      \"tokenId\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "actionType");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(), \"actionType\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, RawCardAction value) throws IOException {
        writeAction(writer, value);
    }

    public void writeAction(JsonWriter writer, RawCardAction value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected here rather than written; the message points to nullSafe() for nullable
        // values.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("actionType");
        this.stringAdapter.toJson(writer, value.getActionType());
        writer.name("destination");
        this.stringAdapter.toJson(writer, value.getDestination());
        writer.name("Id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("tokenId");
        this.stringAdapter.toJson(writer, value.getTokenId());
        writer.endObject();
    }

    @Override
    public RawCardAction fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String actionType = null;
            String destination = null;
            String id = null;
            String tokenId = null;
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unmatched name must be consumed together with its value so that the
                        // reader is positioned at the next name.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        actionType = this.stringAdapter.fromJson(reader);
                        // Each case clears its own bit: 0xfffffffe clears bit 0 for actionType,
                        // and 0xfffffff7 clears bit 3 for tokenId.
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        destination = this.stringAdapter.fromJson(reader);
                        mask &= 0xfffffffd;
                        break;
                    case 2:
                        id = this.stringAdapter.fromJson(reader);
                        mask &= 0xfffffffb;
                        break;
                    case 3:
                        tokenId = this.stringAdapter.fromJson(reader);
                        mask &= 0xfffffff7;
                        break;
                    default:
                }
            }
            reader.endObject();
            // Starting from -1 with bits 0 to 3 cleared, the mask is 0xfffffff0. If only
            // destination is absent, bit 1 stays set, the mask is 0xfffffff2, and the reflective
            // path is taken.
            if (mask == 0xfffffff0) {
                return new RawCardAction(actionType, destination, id, tokenId);
            }
            // Missing properties go through the synthetic constructor that fills in defaults.
            Constructor<RawCardAction> localConstructor = constructorRef;
            if (localConstructor == null) {
                {
                    // Looks up the constructor that takes the four strings, an int mask and the
                    // marker type; the mask passed to it reports which properties were absent.
                    localConstructor = RawCardAction.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "RawCardAction::class.jav\u2026his.constructorRef = it }");
                }
            }
            RawCardAction instance = localConstructor.newInstance(actionType, destination, id, tokenId, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Because the cast in sneakyThrow is unchecked, the caught Throwable, checked or not,
            // leaves fromJson unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // 35 is the exact length of GeneratedJsonAdapter(RawCardAction): 21 + 13 + 1 characters.
        StringBuilder builderAction = new StringBuilder(35);
        builderAction.append("GeneratedJsonAdapter(").append("RawCardAction").append(')');
        String string = builderAction.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
