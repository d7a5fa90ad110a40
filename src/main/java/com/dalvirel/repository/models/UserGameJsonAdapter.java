/*
 * Converts UserGame objects to and from JSON objects with five keys: four string values and one
 * integer count. Reading matches keys in any order against a fixed name list and clears one mask
 * bit per key seen. It then builds the UserGame through its plain constructor when every key was
 * present, or through a lazily cached reflective constructor that takes the mask. Writing goes
 * from toJson to writeUserGame and always emits all five keys in the same order.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import java.io.IOException;

@SuppressWarnings("all")
public final class UserGameJsonAdapter extends JsonAdapter<UserGame> {
  /**
   * Positions in this list are the case numbers and bit positions used in fromJson, so the three
   * must change together.
   */
  private final Options options;

  /**
   * One adapter serves all four string keys; the name passed when resolving it is only the first
   * of them.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> integerAdapter;

  /**
   * Filled on the first read that lacks a key; a concurrent race only repeats the lookup and
   * stores an equal constructor.
   */
  private volatile Constructor<UserGame> constructorRef;

  public UserGameJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Options of = Options.of("userUUID", "gameId", "gameResult",
        "gameAnsweredQuestionCount", "createTimeStamp");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"userUUID\", \"gameId\",…ount\", \"createTimeStamp\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "userUUID");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"userUUID\")");
    this.stringAdapter = adapter;
    JsonAdapter<Integer> adapter$1 = moshi.adapter(Integer.class, SetsKt.emptySet(), "gameAnsweredQuestionCount");
    Intrinsics.checkNotNullExpressionValue(adapter$1, "moshi.adapter(Int::class…meAnsweredQuestionCount\")");
    this.integerAdapter = adapter$1;
  }

  @Override
  public void toJson(JsonWriter writer, UserGame value) throws IOException {
    writeUserGame(writer, value);
  }

  @Override
  public UserGame fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All bits start set, and each recognised key clears its own bit, even when its value is
      // null. A duplicate key keeps the last value read.
      int mask = -1;
      String userUUID = null;
      String gameId = null;
      String gameResult = null;
      Integer gameAnsweredQuestionCount = null;
      String createTimeStamp = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            // The unmatched name is still unread after selectName, so it is skipped before its
            // value.
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            userUUID = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffe;
            break;
          }
          case 1: {
            gameId = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffd;
            break;
          }
          case 2: {
            gameResult = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffb;
            break;
          }
          case 3: {
            gameAnsweredQuestionCount = this.integerAdapter.fromJson(reader);
            mask &= 0xfffffff7;
            break;
          }
          case 4: {
            createTimeStamp = this.stringAdapter.fromJson(reader);
            mask &= 0xffffffef;
          }
        }
      }
      reader.endObject();
      // Reading all five keys leaves 0xffffffe0. Without gameResult, bit 2 stays set, giving
      // 0xffffffe4 and the reflective constructor.
      if (mask == 0xffffffe0) {
        return new UserGame(userUUID, gameId, gameResult, gameAnsweredQuestionCount, createTimeStamp);
      } else {
        Constructor<UserGame> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameter types must follow the constructor order exactly, followed by the int
          // mask and the marker type; a mismatch throws NoSuchMethodException.
          localConstructor = UserGame.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "UserGame::class.java.get…his.constructorRef = it }");
        }
        // Passing the mask lets the constructor tell missing keys from keys read as null; the last
        // argument is the marker slot, left null.
        UserGame instance = localConstructor.newInstance(userUUID, gameId, gameResult, gameAnsweredQuestionCount, createTimeStamp, Integer.valueOf(mask), null);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        return instance;
      }
    } catch (Throwable thrown) {
      // Checked exceptions from reflection and the reader propagate as they are, not wrapped.
      throw rethrow(thrown);
    }
  }

  public void writeUserGame(JsonWriter writer, UserGame value0) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // The null check comes before beginObject, so a rejected value leaves the writer untouched.
    if (value0 == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("userUUID");
    this.stringAdapter.toJson(writer, value0.getUserUUID());
    writer.name("gameId");
    this.stringAdapter.toJson(writer, value0.getGameId());
    writer.name("gameResult");
    this.stringAdapter.toJson(writer, value0.getGameResult());
    writer.name("gameAnsweredQuestionCount");
    this.integerAdapter.toJson(writer, value0.getGameAnsweredQuestionCount());
    writer.name("createTimeStamp");
    this.stringAdapter.toJson(writer, value0.getCreateTimeStamp());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 30 = 21 characters of "GeneratedJsonAdapter(" + 8 of "UserGame" + 1 for ")".
    StringBuilder stringBuilder = new StringBuilder(30);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("UserGame");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Passes checked reflection exceptions through without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
