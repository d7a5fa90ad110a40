/*
 * Converts ResponseBenefit objects to and from six-field JSON objects with Moshi. Writing emits
 * every field in a fixed order, passing the strings to a nullable string adapter and the media to
 * a list adapter. Reading matches each name against a fixed options table and clears one mask bit
 * per field it finds. If all fields were present, the plain constructor builds the object;
 * otherwise a cached reflective constructor receives the mask so Kotlin defaults fill the missing
 * parameters.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBenefit>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches
     * and mask bits in fromJson depend on those indices, so reordering means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "benefitDescription", "benefitMedia", "benefitTitle", "createTimestamp",
        "expireTimestamp", "updateTimestamp"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "benefitDescription"
    )
    /**
     * Decodes benefitMedia; fromJson rejects a JSON null from this adapter instead of storing it.
     */
    private val listOfNullableResponseMediaAdapter: JsonAdapter<List<ResponseMedia>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ResponseMedia::class.java
        ), emptySet(), "benefitMedia"
    )

    /**
     * Filled on the first read that lacks a field and reused afterwards; volatile so other threads
     * see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseBenefit>? = null

    /**
     * A null top-level value throws instead of writing JSON null, while null fields inside the
     * object are written through their delegates.
     */
    override fun toJson(writer: JsonWriter, value: ResponseBenefit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benefitDescription")
        nullableStringAdapter.toJson(writer, value.benefitDescription)
        writer.name("benefitMedia")
        listOfNullableResponseMediaAdapter.toJson(writer, value.benefitMedia)
        writer.name("benefitTitle")
        nullableStringAdapter.toJson(writer, value.benefitTitle)
        writer.name("createTimestamp")
        nullableStringAdapter.toJson(writer, value.createTimestamp)
        writer.name("expireTimestamp")
        nullableStringAdapter.toJson(writer, value.expireTimestamp)
        writer.name("updateTimestamp")
        nullableStringAdapter.toJson(writer, value.updateTimestamp)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseBenefit {
        reader.beginObject()
        // All bits start set, and bit i is cleared when field i is read; for example, if only
        // benefitMedia and benefitTitle arrive, bits 1 and 2 clear, giving 0xFFFFFFF9.
        var mask = -1
        var benefitDescription: String? = null
        var benefitMedia: List<ResponseMedia>? = null
        var benefitTitle: String? = null
        var createTimestamp: String? = null
        var expireTimestamp: String? = null
        var updateTimestamp: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, so both the name and its value are
            // skipped; a repeated name simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    benefitDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // A present but null benefitMedia throws, while a missing one stays null and
                    // is left for the default to supply.
                    benefitMedia =
                        listOfNullableResponseMediaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "benefitMedia", "benefitMedia", reader
                            )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    benefitTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    createTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    expireTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    updateTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every field appeared, so no
        // defaults are needed.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResponseBenefit(
                benefitDescription, benefitMedia as kotlin.collections.List<com.dalvirel.repository.models.ResponseMedia>, benefitTitle,
                createTimestamp, expireTimestamp, updateTimestamp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ResponseBenefit> = this.constructorRef
                ?: ResponseBenefit::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell the synthetic constructor which parameters take their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                benefitDescription,
                benefitMedia,
                benefitTitle,
                createTimestamp,
                expireTimestamp,
                updateTimestamp,
                mask,
                null
            )
        }
    }

    /**
     * 37 is only the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ResponseBenefit").append(')')
        }
    }
}
