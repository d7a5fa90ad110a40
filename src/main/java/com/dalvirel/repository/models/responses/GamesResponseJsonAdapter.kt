/*
 * Moshi adapter that turns a JSON object with a "games" array into a GamesResponse and writes it
 * back the same way. fromJson walks the object's keys, decodes only "games" through a shared list
 * adapter, and skips every other name and value. It then builds the result with the plain
 * constructor, or, when "games" was absent, through a reflective defaults constructor that is
 * cached after its first lookup.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.Game
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GamesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GamesResponse>() {
  @Volatile
  private var constructorRef: Constructor<GamesResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("games")
  private val gamesAdapter: JsonAdapter<List<Game>?> =
          moshi.adapter(
                  Types.newParameterizedType(List::class.java, Game::class.java),
                  emptySet(), "games")

  override fun toString(): String = "GeneratedJsonAdapter(GamesResponse)"

  override fun fromJson(reader: JsonReader): GamesResponse {
    var games: List<Game>? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for games throws here instead of being stored.
          games = gamesAdapter.fromJson(reader)?: throw Util.unexpectedNull("games", "games", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The value -2 means only bit 0 was cleared, so games was read and the plain constructor fits.
    // Any other value means games never appeared, so the mask-and-marker constructor below fills
    // it from its default.
    if (mask0 == -2) {
      return GamesResponse(
              games as List<Game>)
    }
    // The reflective lookup is stored in the volatile field, and racing first calls just repeat
    // the lookup.
    val localConstructor: Constructor<GamesResponse> = this.constructorRef
            ?: GamesResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
    return localConstructor.newInstance(games, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: GamesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("games")
    gamesAdapter.toJson(writer, value.games)
    writer.endObject()
  }
}
