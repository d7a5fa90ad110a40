/*
 * Converts SetGiftRedemption to and from a JSON object with three string properties and a list of
 * ResponseMedia. fromJson matches each name against options by index, decodes the value with the
 * adapter for its type, clears that property's bit in mask0 and skips unknown names. When all four
 * names were seen it calls the public constructor; otherwise it calls a cached default-argument
 * constructor so absent properties take the class defaults. toJson writes the four names in the
 * same order as options.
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
 * JSON Adapter for class: [SetGiftRedemption]
 */
public final class SetGiftRedemptionJsonAdapter extends JsonAdapter<SetGiftRedemption> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled on the first read that lacks a property and reused afterwards; volatile so other
     * threads see the stored value. If two threads race, the lookup simply runs twice.
     */
    private volatile Constructor<SetGiftRedemption> constructorRef;
    private final JsonAdapter<List<ResponseMedia>> listOfResponseMediaAdapter;

    public SetGiftRedemptionJsonAdapter(Moshi moshi) {
        super();
        // This order fixes the indices that selectName returns. Switch cases 0 to 3 and mask bits
        // 1, 2, 4 and 8 depend on it, so reordering one without the others assigns values to the
        // wrong fields.
        options = JsonReader.Options.of("setGiftRedemptionDescriptionTitle", "setGiftRedemptionDescriptionText",
                "setGiftRedemptionExtraDetails", "setGiftRedemptionDescriptionMedia");
        // One String adapter is looked up once and shared by all three string properties; the name
        // passed is just the first property that uses it.
        nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "setGiftRedemptionDescriptionTitle");
        listOfResponseMediaAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class),
                SetsKt.emptySet(), "setGiftRedemptionDescriptionMedia");
    }

    @Override
    public SetGiftRedemption fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String setGiftRedemptionDescriptionTitle = null;
            String setGiftRedemptionDescriptionText = null;
            String setGiftRedemptionExtraDetails = null;
            List<ResponseMedia> setGiftRedemptionDescriptionMedia = null;
            // Each cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        setGiftRedemptionDescriptionTitle = nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // is passed on instead of the default.
                        mask0 &= ~1;
                        break;
                    case 1:
                        setGiftRedemptionDescriptionText = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~2;
                        break;
                    case 2:
                        setGiftRedemptionExtraDetails = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~4;
                        break;
                    case 3:
                        setGiftRedemptionDescriptionMedia = listOfResponseMediaAdapter.fromJson(reader);
                        mask0 &= ~8;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1 with bits 1, 2, 4 and 8 cleared is -16, meaning all four properties appeared.
            if (mask0 == -16) {
                return new SetGiftRedemption(setGiftRedemptionDescriptionTitle, setGiftRedemptionDescriptionText,
                        setGiftRedemptionExtraDetails, setGiftRedemptionDescriptionMedia);
            }
            // Missing properties fall back to their defaults through the synthetic constructor
            Constructor<SetGiftRedemption> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameters are the four values, then the bit mask, then a marker; each set bit
                // makes its property take its declared default. Example: only the title present
                // leaves mask0 = -1 & ~1 = -2, so text, extra details and media get defaults.
                localConstructor = SetGiftRedemption.class.getDeclaredConstructor(String.class, String.class,
                        String.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            return localConstructor.newInstance(setGiftRedemptionDescriptionTitle, setGiftRedemptionDescriptionText,
                    setGiftRedemptionExtraDetails, setGiftRedemptionDescriptionMedia, mask0, null);
        } catch (Throwable thrown) {
            // I/O and reflective failures leave unchanged; newInstance wraps an exception from the
            // constructor itself in InvocationTargetException, which is passed on as is.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SetGiftRedemption value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Every name is written; whether a null value survives depends on the writer's
        // serializeNulls setting.
        writer.name("setGiftRedemptionDescriptionTitle");
        nullableStringAdapter.toJson(writer, value_.getSetGiftRedemptionDescriptionTitle());
        writer.name("setGiftRedemptionDescriptionText");
        nullableStringAdapter.toJson(writer, value_.getSetGiftRedemptionDescriptionText());
        writer.name("setGiftRedemptionExtraDetails");
        nullableStringAdapter.toJson(writer, value_.getSetGiftRedemptionExtraDetails());
        writer.name("setGiftRedemptionDescriptionMedia");
        listOfResponseMediaAdapter.toJson(writer, value_.getSetGiftRedemptionDescriptionMedia());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 39 = 21 prefix + 17 type name + 1 parenthesis.
        return new StringBuilder(39).append("GeneratedJsonAdapter(").append("SetGiftRedemption").append(')')
                .toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T disappears at runtime, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets call sites write throw rethrow(...).
        throw (T) thrown;
    }
}
