/*
 * Converts GameDescription to and from a JSON object holding a list of ResponseMedia plus a title
 * and a text string. The list adapter, built from a parameterized List type, decodes each element
 * through Moshi's ResponseMedia adapter, and one String adapter handles both strings. fromJson
 * marks present keys in a bit mask. When all three appear it calls the plain constructor;
 * otherwise it calls Kotlin's default-argument constructor, found once by reflection and cached,
 * with that mask so missing properties take their defaults.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

public final class GameDescriptionJsonAdapter extends JsonAdapter<GameDescription> {
  /**
   * Filled on the first decode that lacks a key and then reused; volatile publishes the reference
   * to other threads, and a race only repeats the lookup.
   */
  private volatile Constructor<GameDescription> constructorCache;

  private final JsonReader.Options options;

  private final JsonAdapter<List<ResponseMedia>> listAdapter;

  private final JsonAdapter<String> stringAdapter;
  @Override
  public String toString() {
    // 37 = 21 prefix characters + 15 for GameDescription + 1 closing parenthesis.
    StringBuilder _stringbuilder = new StringBuilder(37);
    String _tmp;
    _tmp = _stringbuilder.append("GeneratedJsonAdapter(").append("GameDescription").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(_tmp, "StringBuilder(capacity).…builderAction).toString()");
    return _tmp;
  }

  public GameDescriptionJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indexes 0 to 2 follow this order and match both the cases and the mask bits in fromJson.
    JsonReader.Options _options = JsonReader.Options.of("gameDescriptionMedia", "gameDescriptionTitle", "gameDescriptionText");
    Intrinsics.checkNotNullExpressionValue(_options, "of(\"gameDescriptionMedia…\", \"gameDescriptionText\")");
    options = _options;
    // Types.newParameterizedType describes List<ResponseMedia>, so Moshi returns a list adapter
    // that reads and writes each element with the ResponseMedia adapter.
    JsonAdapter<List<ResponseMedia>> _listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class),
        SetsKt.emptySet(),
        "gameDescriptionMedia");
    Intrinsics.checkNotNullExpressionValue(_listAdapter,
        "moshi.adapter(Types.newP…, \"gameDescriptionMedia\")");
    listAdapter = _listAdapter;
    JsonAdapter<String> _stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "gameDescriptionTitle");
    Intrinsics.checkNotNullExpressionValue(_stringAdapter, "moshi.adapter(String::cl…, \"gameDescriptionTitle\")");
    stringAdapter = _stringAdapter;
  }

  @Override
  public void toJson(final JsonWriter writer, final GameDescription value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused rather than written as JSON null; nullSafe() is how callers allow it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("gameDescriptionMedia");
    listAdapter.toJson(writer, value_.getGameDescriptionMedia());
    writer.name("gameDescriptionTitle");
    stringAdapter.toJson(writer, value_.getGameDescriptionTitle());
    writer.name("gameDescriptionText");
    stringAdapter.toJson(writer, value_.getGameDescriptionText());
    writer.endObject();
  }

  @Override
  public GameDescription fromJson(final JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // The raw List holds whatever listAdapter returns, a list of ResponseMedia or null, and is
      // passed unchanged to either constructor.
      List gameDescriptionMedia = null;
      String gameDescriptionTitle = null;
      String gameDescriptionText = null;
      reader.beginObject();
      // Each key found clears its bit. For example, JSON holding only gameDescriptionTitle ends
      // with mask0 at -3, bits 0 and 2 still set, so the media list and the text take their
      // defaults.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // An unknown name is not consumed by selectName, so both the name and its value are
          // skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            gameDescriptionMedia = listAdapter.fromJson(reader);
            mask0 &= ~1;
            break;
          case 1:
            gameDescriptionTitle = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 1);
            break;
          case 2:
            gameDescriptionText = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 2);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -8 means the low three bits are all clear, so every key appeared, even if some held JSON
      // null.
      if (mask0 == -8) {
        return new GameDescription(gameDescriptionMedia, gameDescriptionTitle, gameDescriptionText);
      }
      Constructor<GameDescription> localConstructor = constructorCache;
      if (localConstructor == null) {
        // The parameters are List, two Strings, the int mask and the marker class, matching
        // Kotlin's default-argument constructor; null is passed for the marker.
        localConstructor = GameDescription.class.getDeclaredConstructor(List.class, String.class,
            String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        constructorCache = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "GameDescription::class.j…his.constructorRef = it }");
      }
      GameDescription newInstance = localConstructor
          .newInstance(gameDescriptionMedia, gameDescriptionTitle, gameDescriptionText, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Checked exceptions from reflection are not declared by fromJson; rethrow passes them out
      // unchanged, and its RuntimeException return type lets this throw end the method.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
