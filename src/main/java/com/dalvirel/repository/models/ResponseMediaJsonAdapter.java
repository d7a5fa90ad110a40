/*
 * Converts ResponseMedia objects to and from JSON objects with seven named members, using Moshi.
 * The constructor builds the name options and three adapters: one String adapter and two list
 * adapters, shared by reading and writing. toJson hands off to writeMedia, which writes every
 * member in a fixed order. fromJson reads members in any order into locals, and a bitmask records
 * which ones appeared. When all seven appeared it calls the public constructor; otherwise it calls
 * a constructor found by reflection with the mask, and keeps that constructor in a volatile field
 * so later reads skip the lookup.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

public final class ResponseMediaJsonAdapter extends JsonAdapter<ResponseMedia> {
    /**
     * Shared by the five String members: location, description, subType, subtype and type.
     */
    private final JsonAdapter stringAdapter;

    /**
     * Reads and writes the List of ResponseLocation under "locations".
     */
    private final JsonAdapter locationsAdapter;

    /**
     * Reads and writes the List of ResponseLocalizedText under "descriptions".
     */
    private final JsonAdapter descriptionsAdapter;

    /**
     * Member names in the order that gives selectName its indices 0 to 6; the switch cases in
     * fromJson depend on that exact order.
     */
    private final JsonReader.Options options;

    /**
     * cached synthetic constructor that fills in default values for absent fields
     */
    private volatile Constructor constructorCache;

    /**
     * writes the media as JSON
     */
    @Override
    public void toJson(JsonWriter jsonWriter, ResponseMedia responseMedia) throws java.io.IOException {
        writeMedia(jsonWriter, responseMedia);
    }

    /**
     * reads the media from JSON; fields that are absent get the constructor's default values
     */
    @Override
    public ResponseMedia fromJson(JsonReader reader) throws java.io.IOException {
        // Rejects a null reader before any token is consumed.
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The next token must be an object start, or the reader fails here.
        reader.beginObject();

        // Every local starts null, so a member that is absent and a member given as JSON null both
        // leave null here; only the mask tells them apart.
        String location = null;
        List<ResponseLocation> locations = null;
        List<ResponseLocalizedText> descriptions = null;
        String description =null;
        String subType = null;
        String subtype = null;
        String type = null;
        // All 32 bits start set; reading member i clears bit i, so any bit still set after the
        // loop marks a member the JSON did not contain.
        int mask = 0xFFFFFFFF;
        while (reader.hasNext()) {
            // selectName matches names exactly, so "subType" (index 4) and "subtype" (index 5) are
            // separate members, and a name that differs only in case lands in -1.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    location = (String)(stringAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask &= 0xfffffffe;
                    break;

                case 1:
                    locations = (List<ResponseLocation>)(locationsAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask &= 0xfffffffd;
                    break;

                case 2:
                    descriptions = (List<ResponseLocalizedText>)(descriptionsAdapter.fromJson(reader));
                    // Mark the value as read by removing it from the mask.
                    mask &= 0xfffffffB;
                    break;

                // Cases 3 to 6 clear bits 3 to 6 the same way; a repeated member overwrites the
                // earlier value and clears a bit that is already clear.
                case 3:
                    description =(String)(stringAdapter.fromJson(reader));
                    mask &= 0xfffffff7;
                    break;

                case 4:
                    subType =(String)(stringAdapter.fromJson(reader));
                    mask &= 0xffffffef;
                    break;

                case 5:
                    subtype =(String)(stringAdapter.fromJson(reader));
                    mask &= 0xffffffdf;
                    break;
                case 6:
                    type = (String)(stringAdapter.fromJson(reader));
                    mask &= 0xffffffbf;
                    break;
            };
        };
        // Consumes the closing brace; the loop above ends once hasNext reaches it.
        reader.endObject();
        // If every field was present, call the constructor directly; otherwise the synthetic
        // constructor fills in defaults for the fields still marked in the mask.

        if (mask == 0xffffff80) {
            return new ResponseMedia(location, locations, descriptions, description, subType, subtype, type);
        } else {
            try {
                // The volatile field is read once into a local; concurrent first calls may each do
                // the lookup and store the result.
                Constructor<ResponseMedia> localConstructor = constructorCache;
                if (localConstructor == null) {
                    // The parameters are the seven member types, then an int for the mask, then
                    // the marker type; this must match a constructor declared by ResponseMedia, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    localConstructor = ResponseMedia.class.getDeclaredConstructor(String.class, List.class, List.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "ResponseMedia::class.jav…his.constructorRef = it }");
                }
                // The mask's set bits tell the constructor which arguments to replace with
                // defaults; the trailing null fills the marker parameter.
                Object newInstance = localConstructor.newInstance(location, locations, descriptions, description, subType, subtype, type, mask, (Object) null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return (ResponseMedia)newInstance;
            } catch (ReflectiveOperationException e) {
                // rethrow never returns; the checked reflection exception leaves fromJson
                // unwrapped, and the throw keyword only tells the compiler that this branch ends.
                throw rethrow(e);
            }
        }
    }

    /**
     * constructor of the class
     */
    public ResponseMediaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // create a new options
        JsonReader.Options options = JsonReader.Options.of("location",
                "locations",
                "descriptions",
                "description",
                "subType",
                "subtype",
                "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"location\", \"location…Type\", \"subtype\", \"type\")");
        // set the variable of the class
        this.options = options;

        // The empty set asks Moshi for the adapter with no qualifier annotations.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "location");
        Intrinsics.checkNotNullExpressionValue(this.stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"location\")");

        // Types.newParameterizedType builds List<ResponseLocation>, so Moshi returns a list
        // adapter for that element type.
        this.locationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocation.class), SetsKt.emptySet(), "locations");
        Intrinsics.checkNotNullExpressionValue(this.locationsAdapter, "moshi.adapter(Types.newP… emptySet(), \"locations\")");

        this.descriptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocalizedText.class), SetsKt.emptySet(), "descriptions");
        Intrinsics.checkNotNullExpressionValue(this.descriptionsAdapter, "moshi.adapter(Types.newP…ptySet(), \"descriptions\")");
    }

    /**
     * function to write the data of the
     * responseMedia to the jsonWriter
     */
    public void writeMedia(JsonWriter writer, ResponseMedia value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null media is refused instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All seven names are written every time, in the same order as the options, whatever
            // their values.
            writer.beginObject();
            writer.name("location");
            stringAdapter.toJson(writer, value_.getLocation());
            writer.name("locations");
            locationsAdapter.toJson(writer, value_.getLocations());
            writer.name("descriptions");
            descriptionsAdapter.toJson(writer, value_.getDescriptions());
            writer.name("description");
            stringAdapter.toJson(writer, value_.getDescription());
            writer.name("subType");
            stringAdapter.toJson(writer, value_.getSubType());
            writer.name("subtype");
            stringAdapter.toJson(writer, value_.getSubtype());
            writer.name("type");
            stringAdapter.toJson(writer, value_.getType());
            writer.endObject();
        }
    }

    /**
     * converts the object to a string
     */
    @Override
    public String toString() {
        // 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "ResponseMedia" and 1 for
        // the closing parenthesis.
        String result = new StringBuilder(35).append("GeneratedJsonAdapter(").append("ResponseMedia").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception object is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
