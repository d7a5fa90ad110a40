/*
 * Maps SetPrize to and from a JSON object with setPrizeText, setPrizeTitle, setPrizeMedia and
 * setPrizeType. Reading walks the object once, routes each known name by its options index to the
 * String or media-list adapter and records its presence in mask0; unknown pairs are skipped. If
 * all four appear, the public constructor builds the result; if any is missing, a cached
 * default-argument constructor does. Writing emits the four names in options order.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.ResponseMedia;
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
 * JSON Adapter for class: [SetPrize]
 */
public final class SetPrizeJsonAdapter extends JsonAdapter<SetPrize> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Cached after the first read that lacks a property; volatile makes it visible to other
     * threads, and a race only repeats the lookup.
     */
    private volatile Constructor<SetPrize> constructorRef;
    private final JsonAdapter<List<ResponseMedia>> listOfResponseMediaAdapter;

    public SetPrizeJsonAdapter(Moshi moshi) {
        super();
        // setPrizeType is index 3 although it is a String, so its bit is 8 and it follows the list
        // in every constructor call. The positions in options, in the switch and in both
        // constructors must agree.
        options = JsonReader.Options.of("setPrizeText", "setPrizeTitle", "setPrizeMedia", "setPrizeType");
        nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "setPrizeText");
        listOfResponseMediaAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class),
                SetsKt.emptySet(), "setPrizeMedia");
    }

    @Override
    public SetPrize fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String setPrizeText = null;
            String setPrizeTitle = null;
            List<ResponseMedia> setPrizeMedia = null;
            String setPrizeType = null;
            // Each cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        setPrizeText = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~1;
                        break;
                    case 1:
                        setPrizeTitle = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~2;
                        break;
                    case 2:
                        setPrizeMedia = listOfResponseMediaAdapter.fromJson(reader);
                        mask0 &= ~4;
                        break;
                    case 3:
                        // Reuses the shared String adapter; bit 8 is cleared even for a JSON null.
                        setPrizeType = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~8;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1 & ~15 = -16: all four names were read.
            if (mask0 == -16) {
                return new SetPrize(setPrizeText, setPrizeTitle, setPrizeMedia, setPrizeType);
            }
            // Missing properties fall back to their defaults through the synthetic constructor
            Constructor<SetPrize> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameters follow the field order, then the mask and the marker. Example: JSON
                // with only setPrizeTitle leaves mask0 = -1 & ~2 = -3, so the other three
                // properties take their defaults.
                localConstructor = SetPrize.class.getDeclaredConstructor(String.class, String.class, List.class,
                        String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            return localConstructor.newInstance(setPrizeText, setPrizeTitle, setPrizeMedia, setPrizeType, mask0,
                    null);
        } catch (Throwable thrown) {
            // A checked IOException or reflective exception passes through without wrapping, even
            // though fromJson declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SetPrize value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // A null getter result goes to the adapter as null; the writer's serializeNulls setting
        // decides whether that pair is kept.
        writer.name("setPrizeText");
        nullableStringAdapter.toJson(writer, value_.getSetPrizeText());
        writer.name("setPrizeTitle");
        nullableStringAdapter.toJson(writer, value_.getSetPrizeTitle());
        writer.name("setPrizeMedia");
        listOfResponseMediaAdapter.toJson(writer, value_.getSetPrizeMedia());
        writer.name("setPrizeType");
        nullableStringAdapter.toJson(writer, value_.getSetPrizeType());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 30 = 21 + 8 + 1 characters, the exact result length.
        return new StringBuilder(30).append("GeneratedJsonAdapter(").append("SetPrize").append(')').toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so any Throwable is thrown as is; the return type
        // only lets callers use throw.
        throw (T) thrown;
    }
}
