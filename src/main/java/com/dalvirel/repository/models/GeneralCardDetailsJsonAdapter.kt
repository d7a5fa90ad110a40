/*
 * Reads and writes GeneralCardDetails as a JSON object for Moshi. fromJson matches keys against
 * the precomputed options, whose order fixes the index each when branch expects. It hands string
 * fields to one shared String adapter and media to a List adapter, and skips unknown keys. toJson
 * writes all five keys every time, in a fixed order, including null values.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as TypeUtils

class GeneralCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralCardDetails>() {
  /**
   * selectName returns a key's position in this list, so reordering it would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "infoText", "media",
      "subtitle", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mediaAdapter: JsonAdapter<List<ResponseMedia>> = moshi.adapter(
      TypeUtils.newParameterizedType(List::class.java, ResponseMedia::class.java), emptySet(),
      "media")

  override fun fromJson(reader: JsonReader): GeneralCardDetails {
    var id: String? = null
    var infoText: String? = null
    var media: List<ResponseMedia>? = null
    var subtitle: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> infoText = stringAdapter.fromJson(reader)
        // An explicit JSON null for media fails the parse, while a missing media key falls back to
        // an empty list when the object is built.
        2 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        else -> {
          // skipName followed by skipValue drops an unknown key together with its whole value,
          // nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeneralCardDetails(
        id = id,
        infoText = infoText,
        media = media ?: emptyList(),
        subtitle = subtitle,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: GeneralCardDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("infoText")
    stringAdapter.toJson(writer, value.infoText)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GeneralCardDetails").append(')')
  }
}
