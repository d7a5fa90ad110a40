/*
 * Converts GameAnswer to and from a JSON object with answerText, answerMedia and isCorrect, using
 * String, ResponseMedia and Boolean adapters from Moshi; the ResponseMedia adapter decodes the
 * nested object. fromJson keeps a three-bit presence mask. All three keys present means the plain
 * constructor; otherwise Kotlin's default-argument constructor, found by reflection on first need
 * and cached, receives the mask so absent properties use their defaults. Exceptions leave fromJson
 * unchanged through rethrow.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class GameAnswerJsonAdapter extends JsonAdapter<GameAnswer> {
  /**
   * Set on the first decode that lacks a key and reused afterwards; volatile shares the stored
   * reference across threads, and a race only repeats the lookup.
   */
  private volatile Constructor<GameAnswer> constructorCache;

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<ResponseMedia> responseMediaAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;
  @Override
  public String toString() {
    // 32 = 21 prefix characters + 10 for GameAnswer + 1 closing parenthesis.
    StringBuilder _stringbuilder = new StringBuilder(32);
    String _tmp;
    _tmp = _stringbuilder.append("GeneratedJsonAdapter(").append("GameAnswer").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(_tmp, "StringBuilder(capacity).…builderAction).toString()");
    return _tmp;
  }

  public GameAnswerJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The names are indexed 0 to 2 in this order, and the cases and mask bits in fromJson use the
    // same numbers.
    JsonReader.Options _options = JsonReader.Options.of("answerText", "answerMedia", "isCorrect");
    Intrinsics.checkNotNullExpressionValue(_options, "of(\"answerText\", \"answerMedia\",\n      \"isCorrect\")");
    options = _options;
    JsonAdapter<String> _stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "answerText");
    Intrinsics.checkNotNullExpressionValue(_stringAdapter, "moshi.adapter(String::cl…emptySet(), \"answerText\")");
    stringAdapter = _stringAdapter;
    // Moshi supplies the adapter for the nested ResponseMedia object, so that object's JSON form
    // is set by that adapter, not by this class.
    JsonAdapter<ResponseMedia> _responseMediaAdapter = moshi.adapter(ResponseMedia.class, SetsKt.emptySet(), "answerMedia");
    Intrinsics.checkNotNullExpressionValue(_responseMediaAdapter, "moshi.adapter(ResponseMe…mptySet(), \"answerMedia\")");
    responseMediaAdapter = _responseMediaAdapter;
    JsonAdapter<Boolean> _booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isCorrect");
    Intrinsics.checkNotNullExpressionValue(_booleanAdapter, "moshi.adapter(Boolean::c… emptySet(), \"isCorrect\")");
    booleanAdapter = _booleanAdapter;
  }

  @Override
  public void toJson(final JsonWriter writer, final GameAnswer value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused instead of being written as JSON null; nullSafe() is how callers allow
    // it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("answerText");
    stringAdapter.toJson(writer, value_.getAnswerText());
    writer.name("answerMedia");
    responseMediaAdapter.toJson(writer, value_.getAnswerMedia());
    writer.name("isCorrect");
    booleanAdapter.toJson(writer, value_.isCorrect());
    writer.endObject();
  }

  @Override
  public GameAnswer fromJson(final JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String answerText = null;
      ResponseMedia answerMedia = null;
      Boolean isCorrect = null;
      reader.beginObject();
      // Each key found clears its bit. For example, JSON holding only isCorrect ends with mask0 at
      // -5, bits 0 and 1 still set, so answerText and answerMedia take their defaults.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // selectName leaves an unknown name unconsumed, so both the name and its value are
          // skipped before the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            answerText = stringAdapter.fromJson(reader);
            mask0 &= ~1;
            break;
          case 1:
            answerMedia = responseMediaAdapter.fromJson(reader);
            mask0 &= ~(1 << 1);
            break;
          case 2:
            isCorrect = booleanAdapter.fromJson(reader);
            mask0 &= ~(1 << 2);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -8 means bits 0, 1 and 2 are all clear, so every key appeared, even one holding JSON null,
      // and the direct constructor applies.
      if (mask0 == -8) {
        return new GameAnswer(answerText, answerMedia, isCorrect);
      }
      Constructor<GameAnswer> localConstructor = constructorCache;
      if (localConstructor == null) {
        // The parameters are String, ResponseMedia and Boolean, then the int mask and the marker
        // class, matching Kotlin's default-argument constructor; null is passed for the marker.
        localConstructor = GameAnswer.class.getDeclaredConstructor(String.class, ResponseMedia.class,
            Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        constructorCache = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "GameAnswer::class.java.g…his.constructorRef = it }");
      }
      GameAnswer newInstance = localConstructor
          .newInstance(answerText, answerMedia, isCorrect, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Checked reflection exceptions are not declared by fromJson; rethrow passes them on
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
