/*
 * Converts NetworkPaginationModel to and from a JSON object with Moshi. fromJson matches names
 * against a fixed option list and reads each known field through one String adapter. toJson writes
 * the same three names in a fixed order.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes NetworkPaginationModel, the key of the last page read. Every name is optional
 * and may be null, as every field defaults to null; unknown names are skipped.
 */
public final class NetworkPaginationModelJsonAdapter extends JsonAdapter<NetworkPaginationModel> {
    /**
     * Option order gives the switch cases in fromJson: createTimestamp 0, id 1, userUUID 2.
     */
    private final JsonReader.Options options;
    /**
     * One String adapter serves all three fields.
     */
    private final JsonAdapter<String> stringAdapter;

    public NetworkPaginationModelJsonAdapter(Moshi moshi) {
        // Fails at once on a null Moshi rather than later, inside adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("createTimestamp", "id", "userUUID");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "createTimestamp");
    }

    @Override
    public NetworkPaginationModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Anything other than an object at the reader's position makes beginObject throw.
        reader.beginObject();
        String createTimestamp = null;
        String id = null;
        String userUUID = null;
        while (reader.hasNext()) {
            // selectName returns the matched option index or -1. Example: {"id":"42","page":3}
            // gives id "42", skips page and leaves the other two null; a repeated name keeps its
            // last value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createTimestamp = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    id = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    userUUID = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new NetworkPaginationModel(createTimestamp, id, userUUID);
    }

    @Override
    public void toJson(JsonWriter writer, NetworkPaginationModel value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("createTimestamp");
        // Names are always emitted; the writer's serializeNulls setting decides whether a null
        // field appears as null or is dropped along with its name.
        this.stringAdapter.toJson(writer, value_.getCreateTimestamp());
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("userUUID");
        this.stringAdapter.toJson(writer, value_.getUserUUID());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "NetworkPaginationModel" + ')';
    }
}
