/*
 * Converts TokenDetails to and from JSON with Moshi, using one delegate adapter per property type.
 * fromJson reads keys in any order into locals and records in a bit mask which of the 13 keys were
 * seen. It then calls the primary constructor when all were present. Otherwise it uses a reflected
 * defaults constructor, cached in constructorRef, so Kotlin fills in the missing values. toJson
 * writes all 13 keys back in a fixed order.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class TokenDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TokenDetails>() {
    /**
     * The order of keys here fixes the index selectName returns, and both the branches in fromJson
     * and the mask bits depend on that index, so reordering this list means renumbering both.
     */
    private val options: Options =
        Options.of(
            "createTimestamp",
            "expireTimestamp",
            "tokenBenefits",
            "tokenBenefitsCount",
            "tokenBlockchainAddress",
            "tokenCategory",
            "tokenId",
            "tokenMedia",
            "tokenName",
            "tokenStatus",
            "tokenSymbol",
            "tokenTotalSupply",
            "availableFeatures"
        )

    /**
     * One nullable String adapter serves all eight string properties; the name argument only
     * labels the property Moshi names in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createTimestamp")

    private val tokenBenefitsAdapter: JsonAdapter<List<ResponseBenefit>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseBenefit::class.java),
            emptySet(),
            "tokenBenefits"
        )

    /**
     * Uses the boxed Integer type so a JSON null maps to a null Int; tokenBenefitsCount and
     * tokenTotalSupply share it.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "tokenBenefitsCount")

    private val tokenMediaAdapter: JsonAdapter<List<ResponseMedia>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseMedia::class.java),
            emptySet(),
            "tokenMedia"
        )

    private val availableFeaturesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "availableFeatures"
        )

    /**
     * Caches the reflected defaults constructor; it is volatile so a lookup made on one thread is
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TokenDetails>? = null
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TokenDetails").append(')') }

    override fun fromJson(reader: JsonReader): TokenDetails {
        var createTimestamp: String? = null
        var tokenBlockchainAddress: String? = null
        var tokenName: String? = null
        var tokenCategory: String? = null
        var tokenId: String? = null
        var expireTimestamp: String? = null
        var tokenSymbol: String? = null
        var tokenBenefitsCount: Int? = null
        // Starts with every bit set, and each key read clears its own bit, so bits still set later
        // mean the constructor should use the default. After all 13 keys, mask0 is -1 with bits 0
        // to 12 cleared, which is -8192.
        var mask0 = -1
        var availableFeatures: List<String>? = null
        var tokenTotalSupply: Int? = null
        var tokenStatus: String? = null
        var tokenMedia: List<ResponseMedia>? = null
        var tokenBenefits: List<ResponseBenefit>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                // A repeated key overwrites the earlier value, and its bit stays cleared.
                0 -> { createTimestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv() }
                1 -> { expireTimestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv() }
                // An explicit null for either list property fails here, while a missing key leaves
                // that property to its empty-list default.
                2 -> { tokenBenefits = tokenBenefitsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("tokenBenefits", "tokenBenefits", reader)
                    mask0 = mask0 and 4.inv() }
                3 -> { tokenBenefitsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv() }
                4 -> { tokenBlockchainAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv() }
                5 -> { tokenCategory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv() }
                6 -> { tokenId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv() }
                7 -> { tokenMedia = tokenMediaAdapter.fromJson(reader)
                    ?: throw unexpectedNull("tokenMedia", "tokenMedia", reader)
                    mask0 = mask0 and 128.inv() }
                8 -> { tokenName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv() }
                9 -> { tokenStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv() }
                10 -> { tokenSymbol = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv() }
                11 -> { tokenTotalSupply = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv() }
                12 -> { availableFeatures = availableFeaturesAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv() }
            }
        }
        reader.endObject()
        // Only when every key was seen can the primary constructor run; the casts hold because
        // both list branches reject null.
        if (mask0 == -8192) { return TokenDetails(
            createTimestamp,
            expireTimestamp,
            tokenBenefits as List<ResponseBenefit>,
            tokenBenefitsCount,
            tokenBlockchainAddress,
            tokenCategory,
            tokenId,
            tokenMedia as List<ResponseMedia>,
            tokenName,
            tokenStatus,
            tokenSymbol,
            tokenTotalSupply,
           availableFeatures
        ) }
        // For partial input, Kotlin's synthetic constructor takes the 13 values plus the mask and
        // a marker, and applies the default wherever a bit is set. Example: if only tokenId
        // arrived, mask0 is -1 with 64 cleared, i.e. -65, so every property but tokenId gets its
        // default.
        val localConstructor = constructorRef ?: TokenDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@TokenDetailsJsonAdapter.constructorRef = this }
        // Locals for absent keys are still null here; the mask, not these values, decides which
        // ones the constructor replaces.
        return localConstructor.newInstance(
            createTimestamp, expireTimestamp, tokenBenefits, tokenBenefitsCount,
            tokenBlockchainAddress, tokenCategory, tokenId, tokenMedia,
            tokenName, tokenStatus, tokenSymbol, tokenTotalSupply,
            availableFeatures, mask0, null
        )
    }

    /**
     * Writes every property in the same order as the options list, handing nulls to the delegate
     * adapters too. A null TokenDetails is rejected, so callers must wrap the adapter with
     * nullSafe to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: TokenDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTimestamp")
        stringAdapter.toJson(writer, value_.createTimestamp)
        writer.name("expireTimestamp")
        stringAdapter.toJson(writer, value_.expireTimestamp)
        writer.name("tokenBenefits")
        tokenBenefitsAdapter.toJson(writer, value_.tokenBenefits)
        writer.name("tokenBenefitsCount")
        intAdapter.toJson(writer, value_.tokenBenefitsCount)
        writer.name("tokenBlockchainAddress")
        stringAdapter.toJson(writer, value_.tokenBlockchainAddress)
        writer.name("tokenCategory")
        stringAdapter.toJson(writer, value_.tokenCategory)
        writer.name("tokenId")
        stringAdapter.toJson(writer, value_.tokenId)
        writer.name("tokenMedia")
        tokenMediaAdapter.toJson(writer, value_.tokenMedia)
        writer.name("tokenName")
        stringAdapter.toJson(writer, value_.tokenName)
        writer.name("tokenStatus")
        stringAdapter.toJson(writer, value_.tokenStatus)
        writer.name("tokenSymbol")
        stringAdapter.toJson(writer, value_.tokenSymbol)
        writer.name("tokenTotalSupply")
        intAdapter.toJson(writer, value_.tokenTotalSupply)
        writer.name("availableFeatures")
        availableFeaturesAdapter.toJson(writer, value_.availableFeatures)
        writer.endObject()
    }
}
