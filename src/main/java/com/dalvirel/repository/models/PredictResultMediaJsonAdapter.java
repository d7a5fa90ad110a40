/*
 * Converts between a JSON object and PredictResultMedia. The constructor asks Moshi once for one
 * adapter per value shape. fromJson matches each incoming name against options, hands its value to
 * the matching adapter, and then builds the object from what it collected. toJson writes the four
 * names in a fixed order through the same adapters. The fields are only read after construction,
 * so one instance can serve many reads and writes.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes PredictResultMedia. Its lists have the shape of ResponseMedia's: descriptions
 * hold localized texts and locations hold per-locale object paths. Every name is optional and may
 * be null; unknown names are skipped.
 */
public final class PredictResultMediaJsonAdapter extends JsonAdapter<PredictResultMedia> {
    /**
     * Option order gives the switch cases in fromJson: descriptions 0, locations 1, subtype 2,
     * type 3.
     */
    private final JsonReader.Options options;
    /**
     * Each array element goes through the adapter Moshi supplies for ResponseLocalizedText, so
     * that adapter's rules apply to every entry.
     */
    private final JsonAdapter<List<ResponseLocalizedText>> descriptionsAdapter;
    private final JsonAdapter<List<ResponseLocation>> locationsAdapter;
    /**
     * Shared by subtype and type.
     */
    private final JsonAdapter<String> stringAdapter;

    public PredictResultMediaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("descriptions", "locations", "subtype", "type");
        // The empty set asks for no qualifier annotations, so the plain adapters for these types
        // are used.
        this.descriptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocalizedText.class), SetsKt.emptySet(), "descriptions");
        this.locationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocation.class), SetsKt.emptySet(), "locations");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "subtype");
    }

    @Override
    public PredictResultMedia fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ResponseLocalizedText> descriptions = null;
        List<ResponseLocation> locations = null;
        String subtype = null;
        String type = null;
        while (reader.hasNext()) {
            // A known name gives its option index and any other name gives -1. A repeated name
            // overwrites the earlier value, and a missing name leaves its local null.
            switch (reader.selectName(this.options)) {
                case -1:
                    // The name and its whole value, nested arrays included, must both be consumed,
                    // or the next hasNext would start in the middle of a value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    descriptions = this.descriptionsAdapter.fromJson(reader);
                    break;
                case 1:
                    locations = this.locationsAdapter.fromJson(reader);
                    break;
                case 2:
                    subtype = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    type = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Example: {"type":"video","x":1} yields type "video" with null descriptions, locations
        // and subtype.
        return new PredictResultMedia(descriptions, locations, subtype, type);
    }

    @Override
    public void toJson(JsonWriter writer, PredictResultMedia value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null root is rejected before beginObject, so no partial object reaches the writer.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Null fields are still passed on, and the writer's serializeNulls setting decides whether
        // a null pair appears in the output.
        writer.name("descriptions");
        this.descriptionsAdapter.toJson(writer, (List<ResponseLocalizedText>) value_.getDescriptions());
        writer.name("locations");
        this.locationsAdapter.toJson(writer, (List<ResponseLocation>) value_.getLocations());
        writer.name("subtype");
        this.stringAdapter.toJson(writer, value_.getSubtype());
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "PredictResultMedia" + ')';
    }
}
