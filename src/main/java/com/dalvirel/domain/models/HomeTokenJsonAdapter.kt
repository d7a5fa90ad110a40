/*
 * Converts HomeToken to and from JSON objects. fromJson matches each name against a fixed option
 * table and decodes the value with a per-type delegate adapter. It also clears one bit of a mask
 * per field seen, and the mask then picks between the plain constructor and a cached reflective
 * defaults constructor. toJson writes all thirteen fields in the same order as the option table.
 */
package com.dalvirel.domain.models

import app.model.GameCategory as Feature
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HomeTokenJsonAdapter(moshi: Moshi) : JsonAdapter<HomeToken>() {

    /**
     * Index order here is the contract for the when branches in fromJson: position i decodes field
     * i and clears mask bit i, so reordering names requires reordering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "assetId", "blockchainTransactionDate",
            "blockchainTransactionId", "logoUrl", "collectiblesImageUrl", "themeBackgroundUrl",
            "title", "benefits", "subscription", "count", "availableFeatures", "selected")

    /**
     * One nullable String adapter is shared by all eight string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val benefitsAdapter: JsonAdapter<List<Benefit>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Benefit::class.java),
            emptySet(), "benefits")

    private val subscriptionAdapter: JsonAdapter<Subscription?> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * javaObjectType gives the boxed Integer adapter, so a JSON null for count decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val availableFeaturesAdapter: JsonAdapter<List<Feature>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java),
            emptySet(), "availableFeatures")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<HomeToken>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeToken)"

    /**
     * Each local starts unset and is only assigned when its name appears, so a repeated name keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): HomeToken {
        var localString: String? = null
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        var string6: String? = null
        var string7: String? = null
        var list: List<Benefit>? = null
        var subscription: Subscription? = null
        var int: Int? = null
        var availableFeatures: List<Feature>? = null
        var boolean: Boolean? = false
        // All 32 bits start set; reading field i clears bit i, so a set low bit means the field
        // was absent and its declared default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index or -1 for an unknown name, so the else branch
            // never matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    string = stringAdapter.fromJson(reader)
                    // Clears bit 0, the id field; each following branch clears the next bit up.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localString = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    string2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    string3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    string4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    string5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    string6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    string7 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    list = benefitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    subscription = subscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    int = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // availableFeatures is non-null in HomeToken, so an explicit JSON null throws
                    // instead of being stored.
                    availableFeatures = availableFeaturesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableFeatures", "availableFeatures", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // selected is a non-null Boolean, so a null decode also throws.
                    boolean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                else -> {}
            }
        }

        reader.endObject()
        // Equals -1 with the low 13 bits cleared, meaning every field was present; e.g. a body
        // with only id and title leaves mask0 at 0xffffff7e and takes the reflective path.
        return if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HomeToken(
                string,
                localString,
                string2,
                string3,
                string4,
                string5,
                string6,
                string7,
                list,
                subscription,
                int,
                availableFeatures as List<Feature>,
                boolean as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HomeToken> = constructorRef ?:
            HomeToken::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Subscription::class.java,
                Int::class.javaObjectType, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The synthetic constructor takes the thirteen values, then the mask, whose set bits
            // make it substitute the declared default, e.g. emptyList for benefits or false for
            // selected, then a null marker.
            localConstructor.newInstance(
                string,
                localString,
                string2,
                string3,
                string4,
                string5,
                string6,
                string7,
                list,
                subscription,
                int,
                availableFeatures,
                boolean,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in option-table order; null properties go through the nullable
     * adapters, and whether a null appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: HomeToken?) {
        // A null HomeToken is rejected; callers must use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)

        writer.name("blockchainTransactionDate")
        stringAdapter.toJson(writer, value_.blockchainTransactionDate)

        writer.name("blockchainTransactionId")
        stringAdapter.toJson(writer, value_.blockchainTransactionId)

        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)

        writer.name("collectiblesImageUrl")
        stringAdapter.toJson(writer, value_.collectiblesImageUrl)

        writer.name("themeBackgroundUrl")
        stringAdapter.toJson(writer, value_.themeBackgroundUrl)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("benefits")
        benefitsAdapter.toJson(writer, value_.benefits)

        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        writer.name("availableFeatures")
        availableFeaturesAdapter.toJson(writer, value_.availableFeatures)

        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)

        writer.endObject()
    }
}
