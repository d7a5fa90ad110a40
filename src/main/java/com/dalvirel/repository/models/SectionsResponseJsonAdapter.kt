/*
 * Parses and writes SectionsResponse with Moshi, passing each card in pageSections to the
 * SectionCard adapter that Moshi supplies. Both properties have defaults, so bits 0 and 1 of mask0
 * record which were read. A full read uses the public constructor, and a partial one uses the
 * cached defaults constructor.
 */
package com.dalvirel.repository.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageSections", "tokenThemeColor")

    private val pageSectionsAdapter: JsonAdapter<List<SectionCard>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SectionCard::class.java
        ), emptySet(), "pageSections"
    )

    private val tokenThemeColorAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "tokenThemeColor"
    )

    @Volatile
    private var constructorRef: Constructor<SectionsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SectionsResponse"})"

    override fun fromJson(reader: JsonReader): SectionsResponse {
        reader.beginObject()
        var pageSections: List<SectionCard>? = null
        var tokenThemeColor: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for pageSections throws instead of falling back to the empty
                    // default. Only an absent name gets the default.
                    pageSections = pageSectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pageSections",
                            "pageSections",
                            reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tokenThemeColor = this.tokenThemeColorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, meaning both names appeared. The cast holds because
        // pageSections was assigned non-null before bit 0 was cleared.
        if (mask0 == 0xfffffffc.toInt()) {
            return SectionsResponse(pageSections as List<SectionCard>, tokenThemeColor)
        }
        // Properties missing from the JSON take their defaults through the synthetic constructor
        val localConstructor = this.constructorRef ?: SectionsResponse::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For {} mask0 is still -1, so both defaults apply. For JSON with only tokenThemeColor,
        // mask0 is 0xfffffffd, and only pageSections takes emptyList().
        return localConstructor.newInstance(pageSections, tokenThemeColor, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SectionsResponse?) {
        // Null input is refused; wrap with nullSafe() to allow writing a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pageSections")
        this.pageSectionsAdapter.toJson(writer, value.pageSections)
        writer.name("tokenThemeColor")
        this.tokenThemeColorAdapter.toJson(writer, value.tokenThemeColor)
        writer.endObject()
    }
}
