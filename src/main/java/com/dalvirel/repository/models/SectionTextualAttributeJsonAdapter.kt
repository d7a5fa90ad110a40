/*
 * Reads and writes a SectionTextualAttribute as a JSON object through Moshi. attributeName is
 * required and has no mask bit, while attributeValues, which has a default, is tracked by bit 1 of
 * mask0. If attributeValues was read, the public constructor is used. Otherwise the cached
 * defaults constructor receives the mask so the default list is filled in.
 */
package com.dalvirel.repository.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionTextualAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<SectionTextualAttribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributeName", "attributeValues")

    private val attributeNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "attributeName"
    )

    private val attributeValuesAdapter: JsonAdapter<List<ResponseLocalizedText>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ResponseLocalizedText::class.java
        ), emptySet(), "attributeValues"
    )

    @Volatile
    private var constructorRef: Constructor<SectionTextualAttribute>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SectionTextualAttribute"})"

    override fun fromJson(reader: JsonReader): SectionTextualAttribute {
        reader.beginObject()

        var attributeName: String? = null
        var attributeValues: List<ResponseLocalizedText>? = null
        // Each cleared bit marks a defaulted property that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // attributeName clears no bit because it has no default. A JSON null is rejected
                // here, and absence is detected afterwards by testing for null.
                0 -> attributeName =
                        this.attributeNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "attributeName",
                        "attributeName",
                        reader
                    )
                1 -> {
                    attributeValues =
                            this.attributeValuesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "attributeValues",
                            "attributeValues",
                            reader
                        )
                    // Uses bit 1 rather than bit 0 because bit positions follow parameter order,
                    // and attributeName takes position 0.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffd means only bit 1 is cleared, so attributeValues was present. Bit 0 stays set
        // on both paths because nothing clears it.
        if (mask0 == 0xfffffffd.toInt()) {
            return SectionTextualAttribute(
                attributeName = attributeName ?: throw Util.missingProperty(
                    "attributeName",
                    "attributeName",
                    reader
                ),
                attributeValues = attributeValues as List<ResponseLocalizedText>
            )
        }
        // A missing attributeValues takes its default through the synthetic constructor
        val localConstructor = this.constructorRef ?: SectionTextualAttribute::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // A missing attributeName throws a JsonDataException from Util.missingProperty on either
        // path. For JSON with only attributeName, mask0 is still -1, and bit 1 makes the
        // constructor use emptyList().
        return localConstructor.newInstance(
            attributeName ?: throw Util.missingProperty(
                "attributeName",
                "attributeName",
                reader
            ),
            attributeValues,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionTextualAttribute?) {
        // Throws on null instead of writing a JSON null; callers needing that must wrap the
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("attributeName")
        this.attributeNameAdapter.toJson(writer, value.attributeName)
        writer.name("attributeValues")
        this.attributeValuesAdapter.toJson(writer, value.attributeValues)
        writer.endObject()
    }
}
