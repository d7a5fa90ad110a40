/*
 * Maps GameResponse to and from a JSON object whose only required key, games, holds a single Game
 * decoded by Moshi's adapter for that type. fromJson skips unknown keys, rejects an explicit null
 * under games, and rejects an object where the key is absent. writeJson emits the games key from
 * getGame().
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.Game;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link GameResponse}.
 */
public final class GameResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  /**
   * Resolved once in the constructor and reused for every read and write, so the nested Game goes
   * through whatever adapter Moshi supplies for Game.
   */
  private final JsonAdapter gameAdapter;

  public GameResponseJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("games");
    this.options = options;
    JsonAdapter gameAdapter = moshi.adapter(Game.class, SetsKt.emptySet(), "games");
    this.gameAdapter = gameAdapter;
  }

  @Override public String toString() {
    // The capacity of 34 is the exact length of the result: a 21-character prefix, the
    // 12-character name and the parenthesis.
    StringBuilder sb = new StringBuilder(34);
    return sb
        .append("GeneratedJsonAdapter(")
        .append("GameResponse")
        .append(')')
        .toString();
  }

  @Override public GameResponse fromJson(JsonReader reader) throws IOException {
    Game _reader_game = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          _reader_game = (Game) this.gameAdapter.fromJson(reader);
          if (_reader_game == null) {
            throw Util.unexpectedNull("games", "games", reader);
          }
          break;
      }
    }
    reader.endObject();
    // Null here means games was never seen, since a present null already threw inside the loop.
    if (_reader_game == null) {
      throw Util.missingProperty("games", "games", reader);
    }
    return new GameResponse(_reader_game);
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writeJson(writer, (GameResponse) value);
  }

  public void writeJson(JsonWriter writer, GameResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("games");
    this.gameAdapter.toJson(writer, value.getGame());
    writer.endObject();
  }
}
