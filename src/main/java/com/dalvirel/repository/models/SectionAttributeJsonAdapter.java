/*
 * Converts SectionAttribute objects to and from JSON objects with the members attributeName and
 * attributeValue, using one shared Moshi String adapter for both. Writing always emits both
 * members. Reading accepts them in any order, skips unknown members, and refuses a JSON null for
 * either. It throws missingProperty when either is absent, so the public constructor only ever
 * receives two non-null Strings. No bitmask, reflection or default values are involved.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class SectionAttributeJsonAdapter extends JsonAdapter<SectionAttribute> {

    /**
     * Options
     */
    private final JsonReader.Options options;

    /**
     * Reads and writes both members.
     */
    private final JsonAdapter stringAdapter;

    /**
     * override the method toJson to write the json string from object
     */
    @Override
    public void toJson(JsonWriter jsonWriter, SectionAttribute sectionAttribute) throws IOException {
        writeSectionAttribute(jsonWriter, sectionAttribute);
    }

    /***
     * override the method fromJson to read the object from the json string
     */
    @Override
    public SectionAttribute fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String attributeName = null;
        String attributeValue = null;
        while (reader.hasNext()) {
            // Index 0 is attributeName and 1 is attributeValue, per the options order; -1 means
            // the name matched neither.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A repeated member is read again, so a later JSON null throws even after an
                // earlier valid value.
                case 0:
                    attributeName = (String) (stringAdapter.fromJson(reader));
                    // Null is not allowed here.
                    if (attributeName == null) {
                        throw Util.unexpectedNull("attributeName","attributeName",reader);
                    }
                    break;
                case 1:
                    attributeValue = (String) (stringAdapter.fromJson(reader));
                    // Null is not allowed here.
                    if (attributeValue == null) {
                        throw Util.unexpectedNull("attributeValue","attributeValue",reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // These checks run after the object closes and catch members that never appeared. Example:
        // {"attributeName":"a"} ends with attributeValue still null and throws missingProperty for
        // attributeValue.
        if (attributeName == null) {
            throw Util.missingProperty("attributeName","attributeName",reader);
        }
        if (attributeValue == null) {
            throw Util.missingProperty("attributeValue","attributeValue",reader);
        }
        return new SectionAttribute(attributeName,attributeValue);
    }

    /**
     * constructor of the class
     */
    public SectionAttributeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("attributeName",
                                                                                "attributeValue");
        this.options = options;
        Intrinsics.checkNotNullExpressionValue(this.options, "of(\"attributeName\"," +
                " \"attributeValue\")");
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "attributeName");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…),\n      \"attributeName\")");
        this.stringAdapter = adapter;
    }

    /**
     * function to write the data of the
     * attribute to the jsonWriter
     */
    public void writeSectionAttribute(JsonWriter writer, SectionAttribute value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null attribute is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("attributeName");
            stringAdapter.toJson(writer, value_.getAttributeName());
            writer.name("attributeValue");
            stringAdapter.toJson(writer, value_.getAttributeValue());
            writer.endObject();
        }
    }

    /**
     * converts the object to a string
     */
    @Override
    public String toString() {
        // 38 = 21 for "GeneratedJsonAdapter(" + 16 for "SectionAttribute" + 1 for the closing
        // parenthesis.
        String result = (new StringBuilder(38)).append("GeneratedJsonAdapter(").append("SectionAttribute").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
