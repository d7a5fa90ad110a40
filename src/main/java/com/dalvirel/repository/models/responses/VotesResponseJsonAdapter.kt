/*
 * Moshi adapter that converts VotesResponse to and from a JSON object with a single votes field.
 * fromJson walks the object's names, hands the votes array to a list adapter obtained from the
 * supplied Moshi, and skips any other name. toJson writes that same single field back.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.VoteModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VotesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VotesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("votes")

  private val listVoteModelAdapter: JsonAdapter<List<VoteModel>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, VoteModel::class.java), emptySet(), "votes")

  override fun fromJson(reader: JsonReader): VotesResponse {
    var votes: List<VoteModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null votes value throws, whereas an absent key falls back to an empty list
        // below.
        0 -> votes = listVoteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes",
            "votes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VotesResponse(
        votes = votes ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: VotesResponse?) {
    // Null input throws; wrapping the adapter with nullSafe() makes Moshi write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("votes")
    listVoteModelAdapter.toJson(writer, value.votes)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("VotesResponse").append(')')
  }
}
