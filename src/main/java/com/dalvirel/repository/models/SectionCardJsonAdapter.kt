/*
 * Converts a SectionCard to and from a JSON object with Moshi. fromJson reads the seven known
 * names in any order and passes each value to an adapter built once from the Moshi instance in the
 * constructor. It records which properties were seen in a bit mask. When every property was seen
 * it calls the public constructor; otherwise it passes the mask to a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all seven names in a fixed order, and
 * nested cards go back through Moshi via the List<SectionCard> adapter.
 */
package com.dalvirel.repository.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionCardJsonAdapter(moshi: Moshi) : JsonAdapter<SectionCard>() {
    /**
     * The order of these names fixes the indices selectName returns: 0 is sectionAttributes and 6
     * is sectionTextualAttributes. These indices match the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sectionAttributes", "sectionScroll", "sectionActions", "subSections", "sectionType",
        "sectionMedia", "sectionTextualAttributes"
    )

    private val sectionAttributesAdapter: JsonAdapter<List<SectionAttribute>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SectionAttribute::class.java
        ), emptySet(), "sectionAttributes"
    )

    /**
     * Shared by sectionScroll and sectionType. Its String? type lets a JSON null through without
     * an error, unlike the list adapters.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "sectionScroll"
    )

    private val sectionActionsAdapter: JsonAdapter<List<ResponseSectionAction>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ResponseSectionAction::class.java
        ), emptySet(), "sectionActions"
    )

    private val subSectionsAdapter: JsonAdapter<List<SectionCard>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SectionCard::class.java
        ), emptySet(), "subSections"
    )

    private val sectionMediaAdapter: JsonAdapter<List<ResponseMedia>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ResponseMedia::class.java
        ), emptySet(), "sectionMedia"
    )

    private val sectionTextualAttributesAdapter: JsonAdapter<List<SectionTextualAttribute>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SectionTextualAttribute::class.java
        ), emptySet(), "sectionTextualAttributes"
    )

    @Volatile
    private var constructorRef: Constructor<SectionCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SectionCard"})"

    override fun fromJson(reader: JsonReader): SectionCard {
        reader.beginObject()

        var sectionAttributes: List<SectionAttribute>? = null
        var sectionScroll: String? = null
        var sectionActions: List<ResponseSectionAction>? = null
        var subSections: List<SectionCard>? = null
        var sectionType: String? = null
        var sectionMedia: List<ResponseMedia>? = null
        var sectionTextualAttributes: List<SectionTextualAttribute>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for an unlisted name. A
            // repeated name overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, nested objects included, are discarded so
                    // that extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this list throws a JsonDataException naming the property and
                    // the reader path instead of being stored.
                    sectionAttributes = sectionAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "sectionAttributes",
                            "sectionAttributes", reader
                        )
                    // Clears bit 0. Starting from -1 with all bits set, JSON holding only
                    // sectionAttributes ends the loop with mask0 == 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null result is kept because the property is nullable. The bit is still
                    // cleared, so an explicit null counts as present and no default replaces it.
                    sectionScroll = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sectionActions = sectionActionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sectionActions", "sectionActions", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subSections = subSectionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subSections", "subSections", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sectionType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sectionMedia = sectionMediaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sectionMedia", "sectionMedia", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sectionTextualAttributes = sectionTextualAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "sectionTextualAttributes",
                            "sectionTextualAttributes", reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // Having all seven low bits cleared gives 0xffffff80, meaning every name appeared. The
        // casts then succeed because each list branch assigns a non-null value before clearing its
        // bit.
        if (mask0 == 0xffffff80.toInt()) {
            return SectionCard(
                sectionAttributes = sectionAttributes as List<SectionAttribute>,
                sectionScroll = sectionScroll,
                sectionActions = sectionActions as List<ResponseSectionAction>,
                subSections = subSections as List<SectionCard>,
                sectionType = sectionType,
                sectionMedia = sectionMedia as List<ResponseMedia>,
                sectionTextualAttributes = sectionTextualAttributes as List<SectionTextualAttribute>
            )
        }
        // Properties missing from the JSON take their defaults through the synthetic constructor
        val localConstructor = this.constructorRef ?: SectionCard::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, List::class.java, List::class.java, String::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the defaults constructor which parameters to fill with
        // their declared defaults. For example, JSON lacking only sectionScroll leaves mask0 ==
        // 0xffffff82, with bit 1 set. The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            sectionAttributes,
            sectionScroll,
            sectionActions,
            subSections,
            sectionType,
            sectionMedia,
            sectionTextualAttributes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionCard?) {
        // Refuses null instead of writing a JSON null; nullable values must go through the
        // nullSafe() wrapper named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("sectionAttributes")
        this.sectionAttributesAdapter.toJson(writer, value.sectionAttributes)
        writer.name("sectionScroll")
        // A null sectionScroll is handed to the adapter as a JSON null. Whether the name survives
        // in the output depends on the writer's serializeNulls setting.
        this.stringAdapter.toJson(writer, value.sectionScroll)
        writer.name("sectionActions")
        this.sectionActionsAdapter.toJson(writer, value.sectionActions)
        writer.name("subSections")
        this.subSectionsAdapter.toJson(writer, value.subSections)
        writer.name("sectionType")
        this.stringAdapter.toJson(writer, value.sectionType)
        writer.name("sectionMedia")
        this.sectionMediaAdapter.toJson(writer, value.sectionMedia)
        writer.name("sectionTextualAttributes")
        this.sectionTextualAttributesAdapter.toJson(writer, value.sectionTextualAttributes)
        writer.endObject()
    }
}
