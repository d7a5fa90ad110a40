package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

/**
 * JSON adapter for serializing/deserializing UserPrediction objects.
 * Handles user predictions including team selections and game information.
 */
public final class UserPredictionJsonAdapter extends JsonAdapter<UserPrediction> {
  /**
   * Names are listed in the order whose indexes selectName returns; the branches in fromJson and
   * the mask bits follow the same order, so reorder all three together.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Looked up on first use and then cached; volatile so other threads see the cached value, and a
   * race only repeats the same lookup.
   */
  private volatile Constructor<UserPrediction> constructorRef;

  /**
   * Initializes a new UserPredictionJsonAdapter.
   * Sets up the field name options used when reading and the string adapter
   * for handling string values.
   *
   * @param moshi The Moshi instance to use for JSON conversion
   */
  public UserPredictionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options fieldOptions = JsonReader.Options.of("userUUID", "awayTeamPrediction", "homeTeamPrediction", "gameId");
    Intrinsics.checkNotNullExpressionValue(fieldOptions, "of(\"userUUID\", \"awayTeam…eamPrediction\", \"gameId\")");
    this.options = fieldOptions;
    // One String adapter is shared by all four fields.
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "userUUID");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"userUUID\")");
    this.stringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, UserPrediction value) throws IOException {
    writeUserPrediction(writer, value);
  }

  /**
   * Deserializes JSON data into a UserPrediction object.
   * Handles the conversion of JSON fields into their corresponding properties
   * of the UserPrediction class.
   *
   * @param reader The JSON reader containing the serialized prediction data
   * @return A new UserPrediction instance with the deserialized data
   */
  @Override
  public UserPrediction fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // The mask starts with every bit set. Reading field n clears bit n (userUUID bit 0 through
      // gameId bit 3), so a bit left set means that key never appeared.
      int i = -1;
      String userUUID = null;
      String awayTeamPrediction = null;
      String homeTeamPrediction = null;
      String gameId = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        // -1 means a name not in options. Both the name and its value are skipped, so unknown keys
        // are ignored.
        if (selectName != -1) {
          if (selectName != 0) {
            if (selectName != 1) {
              if (selectName != 2) {
                if (selectName == 3) {
                  gameId = this.stringAdapter.fromJson(reader);
                  i &= -9;
                }
              } else {
                homeTeamPrediction = this.stringAdapter.fromJson(reader);
                i &= -5;
              }
            } else {
              awayTeamPrediction = this.stringAdapter.fromJson(reader);
              i &= -3;
            }
          } else {
            userUUID = this.stringAdapter.fromJson(reader);
            i &= -2;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Bits still set in the mask mark parameters that take their default value.
      if (i == -16) {
        return new UserPrediction(userUUID, awayTeamPrediction, homeTeamPrediction, gameId);
      }
      Constructor<UserPrediction> constructor = this.constructorRef;
      if (constructor == null) {
        // This is the Kotlin synthetic constructor: the four fields plus an int mask and a marker.
        // It must track the class's parameter list.
        constructor = UserPrediction.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UserPrediction::class.ja…his.constructorRef = it }");
      }
      // The mask tells the constructor which parameters to default. Null is passed for the marker.
      UserPrediction newInstance = constructor.newInstance(userUUID, awayTeamPrediction, homeTeamPrediction, gameId, Integer.valueOf(i), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // fromJson declares no checked exceptions, so IOException and reflective failures are
      // rethrown unchanged. A constructor failure arrives wrapped in InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Serializes a UserPrediction object to JSON.
   * Converts all prediction properties into their JSON representation.
   *
   * @param writer The JSON writer to write the serialized data to
   * @param value The UserPrediction to serialize
   * @throws NullPointerException if the value is null
   */
  public void writeUserPrediction(JsonWriter writer, UserPrediction value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws rather than writing JSON null. Callers needing nulls must wrap the
    // adapter with nullSafe().
    if (value != null) {
      writer.beginObject();
      // Keys are written in the same order and spelling as options, so output reads back through
      // fromJson.
      writer.name("userUUID");
      this.stringAdapter.toJson(writer, value.getUserUUID());
      writer.name("awayTeamPrediction");
      this.stringAdapter.toJson(writer, value.getAwayTeamPrediction());
      writer.name("homeTeamPrediction");
      this.stringAdapter.toJson(writer, value.getHomeTeamPrediction());
      writer.name("gameId");
      this.stringAdapter.toJson(writer, value.getGameId());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  public String toString() {
    // Capacity 36 is 21 for "GeneratedJsonAdapter(", 14 for "UserPrediction" and 1 for ')'.
    StringBuilder capacity = new StringBuilder(36).append("GeneratedJsonAdapter(").append("UserPrediction");
    capacity.append(')');
    String sb = capacity.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
    return sb;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
