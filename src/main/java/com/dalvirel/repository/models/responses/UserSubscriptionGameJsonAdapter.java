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
 * JSON adapter for serializing/deserializing UserSubscriptionGame objects.
 * Handles user subscription game details including game results and gift
 * information.
 */
public final class UserSubscriptionGameJsonAdapter extends JsonAdapter<UserSubscriptionGame> {
  /**
   * Eight names, indexes 0 to 7. Each index is also the bit cleared in fromJson, so keep them in
   * step.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Used only for isGiftRedeemed; every other field goes through stringAdapter.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Cached once found; volatile so the cached constructor is visible to other threads, and a race
   * only repeats the lookup.
   */
  private volatile Constructor<UserSubscriptionGame> constructorRef;

  /**
   * Initializes a new UserSubscriptionGameJsonAdapter.
   * Sets up the field name options used when reading and the appropriate adapters
   * for handling string and boolean values.
   *
   * @param moshi The Moshi instance to use for JSON conversion
   */
  public UserSubscriptionGameJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options fieldOptions = JsonReader.Options.of("createTimestamp", "gameAnsweredQuestionCount", "gameId",
        "gameResult", "userUUID", "gameSetId", "giftCodeAssigned", "isGiftRedeemed");
    Intrinsics.checkNotNullExpressionValue(fieldOptions, "of(\"createTimestamp\",\n  …igned\", \"isGiftRedeemed\")");
    this.options = fieldOptions;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "createTimestamp");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(), \"createTimestamp\")");
    this.stringAdapter = adapter;
    JsonAdapter<Boolean> boolAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isGiftRedeemed");
    Intrinsics.checkNotNullExpressionValue(boolAdapter, "moshi.adapter(Boolean::c…ySet(), \"isGiftRedeemed\")");
    this.booleanAdapter = boolAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, UserSubscriptionGame value) throws IOException {
    writeUserSubscriptionGame(writer, value);
  }

  /**
   * Deserializes JSON data into a UserSubscriptionGame object.
   * Handles the conversion of JSON fields into their corresponding properties
   * of the UserSubscriptionGame class.
   *
   * @param reader The JSON reader containing the serialized game data
   * @return A new UserSubscriptionGame instance with the deserialized data
   */
  @Override
  public UserSubscriptionGame fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every bit starts set. Case n clears bit n; for example, -33 is ~32 for gameSetId. A set
      // bit marks a missing key.
      int i = -1;
      String createTimestamp = null;
      String gameAnsweredQuestionCount = null;
      String gameId = null;
      String gameResult = null;
      String userUUID = null;
      String gameSetId = null;
      String giftCodeAssigned = null;
      Boolean isGiftRedeemed = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown names are skipped together with their values.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            createTimestamp = this.stringAdapter.fromJson(reader);
            i &= -2;
            continue;
          case 1:
            gameAnsweredQuestionCount = this.stringAdapter.fromJson(reader);
            i &= -3;
            continue;
          case 2:
            gameId = this.stringAdapter.fromJson(reader);
            i &= -5;
            continue;
          case 3:
            gameResult = this.stringAdapter.fromJson(reader);
            i &= -9;
            continue;
          case 4:
            userUUID = this.stringAdapter.fromJson(reader);
            i &= -17;
            continue;
          case 5:
            gameSetId = this.stringAdapter.fromJson(reader);
            i &= -33;
            continue;
          case 6:
            giftCodeAssigned = this.stringAdapter.fromJson(reader);
            i &= -65;
            continue;
          case 7:
            isGiftRedeemed = this.booleanAdapter.fromJson(reader);
            i &= -129;
            continue;
          // selectName returns only -1 or an index into options, so this is never reached.
          default:
            break;
        }
      }
      reader.endObject();
      // Bits still set in the mask mark parameters that take their default value.
      if (i == -256) {
        return new UserSubscriptionGame(createTimestamp, gameAnsweredQuestionCount, gameId, gameResult, userUUID, gameSetId, giftCodeAssigned, isGiftRedeemed);
      }
      Constructor<UserSubscriptionGame> constructor = this.constructorRef;
      if (constructor == null) {
        // Seven Strings, the Boolean, the int mask and the Kotlin marker. This must match the
        // class's synthetic constructor exactly.
        constructor = UserSubscriptionGame.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UserSubscriptionGame::cl…his.constructorRef = it }");
      }
      // Null is passed for the marker; the mask decides which parameters take defaults.
      UserSubscriptionGame newInstance = constructor.newInstance(createTimestamp, gameAnsweredQuestionCount, gameId, gameResult, userUUID, gameSetId, giftCodeAssigned, isGiftRedeemed, Integer.valueOf(i), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Rethrows IOException and reflective exceptions unchanged, though none are declared.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Serializes a UserSubscriptionGame object to JSON.
   * Converts all game properties into their JSON representation.
   *
   * @param writer The JSON writer to write the serialized data to
   * @param value The UserSubscriptionGame to serialize
   * @throws NullPointerException if the value is null
   */
  public void writeUserSubscriptionGame(JsonWriter writer, UserSubscriptionGame value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null throws; nullable values need nullSafe().
    if (value != null) {
      writer.beginObject();
      // Written in options order with the same names, so fromJson can read the output back.
      writer.name("createTimestamp");
      this.stringAdapter.toJson(writer, value.getCreateTimestamp());
      writer.name("gameAnsweredQuestionCount");
      this.stringAdapter.toJson(writer, value.getGameAnsweredQuestionCount());
      writer.name("gameId");
      this.stringAdapter.toJson(writer, value.getGameId());
      writer.name("gameResult");
      this.stringAdapter.toJson(writer, value.getGameResult());
      writer.name("userUUID");
      this.stringAdapter.toJson(writer, value.getUserUUID());
      writer.name("gameSetId");
      this.stringAdapter.toJson(writer, value.getGameSetId());
      writer.name("giftCodeAssigned");
      this.stringAdapter.toJson(writer, value.getGiftCodeAssigned());
      writer.name("isGiftRedeemed");
      this.booleanAdapter.toJson(writer, value.getIsGiftRedeemed());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  public String toString() {
    // 42 is 21 for the prefix, 20 for "UserSubscriptionGame" and 1 for ')'.
    StringBuilder capacity = new StringBuilder(42).append("GeneratedJsonAdapter(").append("UserSubscriptionGame");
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
