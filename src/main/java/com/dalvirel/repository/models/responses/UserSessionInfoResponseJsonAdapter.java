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
 * JSON adapter for serializing/deserializing UserSessionInfoResponse objects.
 * Handles user session information including authentication tokens and user
 * details.
 */
public final class UserSessionInfoResponseJsonAdapter extends JsonAdapter<UserSessionInfoResponse> {
  /**
   * Field order sets the selectName index: uuid 0, username 1, phoneNumber 2, accessToken 3.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Cached after the first lookup; volatile for visibility across threads, and a race only repeats
   * the lookup.
   */
  private volatile Constructor<UserSessionInfoResponse> constructorRef;

  /**
   * Initializes a new UserSessionInfoResponseJsonAdapter.
   * Sets up the field name options used when reading and the string adapter
   * for handling string values.
   *
   * @param moshi The Moshi instance to use for JSON conversion
   */
  public UserSessionInfoResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options fieldOptions = JsonReader.Options.of("uuid", "username", "phoneNumber",
        "accessToken");
    Intrinsics.checkNotNullExpressionValue(fieldOptions, "of(\"uuid\", \"username\", \"…er\",\n      \"accessToken\")");
    this.options = fieldOptions;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "uuid");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"uuid\")");
    this.stringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, UserSessionInfoResponse value) throws IOException {
    writeUserSessionInfoResponse(writer, value);
  }

  /**
   * Deserializes JSON data into a UserSessionInfoResponse object.
   * Handles the conversion of JSON fields into their corresponding properties
   * of the UserSessionInfoResponse class.
   *
   * @param reader The JSON reader containing the serialized session data
   * @return A new UserSessionInfoResponse instance with the deserialized data
   */
  @Override
  public UserSessionInfoResponse fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts all ones. Only uuid, username and phoneNumber clear a bit (bits 0 to 2).
      int i = -1;
      String uuid = null;
      String username = null;
      String phoneNumber = null;
      String accessToken = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        // -1 is an unknown name; it and its value are skipped.
        if (selectName != -1) {
          if (selectName != 0) {
            if (selectName != 1) {
              if (selectName != 2) {
                // accessToken is stored but clears no mask bit, so it never affects which
                // constructor is chosen.
                if (selectName == 3) {
                  accessToken = this.stringAdapter.fromJson(reader);
                }
              } else {
                phoneNumber = this.stringAdapter.fromJson(reader);
                i &= -5;
              }
            } else {
              username = this.stringAdapter.fromJson(reader);
              i &= -3;
            }
          } else {
            uuid = this.stringAdapter.fromJson(reader);
            i &= -2;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Bits still set in the mask mark parameters that take their default value.
      if (i == -8) {
        return new UserSessionInfoResponse(uuid, username, phoneNumber, accessToken);
      }
      Constructor<UserSessionInfoResponse> constructor = this.constructorRef;
      if (constructor == null) {
        // Synthetic constructor: the four fields, the int mask and the Kotlin marker. Keep it in
        // step with the class's constructor.
        constructor = UserSessionInfoResponse.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UserSessionInfoResponse:…his.constructorRef = it }");
      }
      // Bit 3 of the mask is always still set on this path, because accessToken never clears it.
      UserSessionInfoResponse newInstance = constructor.newInstance(uuid, username, phoneNumber, accessToken, Integer.valueOf(i), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Passes checked exceptions through untouched; constructor failures arrive wrapped in
      // InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Serializes a UserSessionInfoResponse object to JSON.
   * Converts all session information properties into their JSON representation.
   *
   * @param writer The JSON writer to write the serialized data to
   * @param value The UserSessionInfoResponse to serialize
   * @throws NullPointerException if the value is null
   */
  public void writeUserSessionInfoResponse(JsonWriter writer, UserSessionInfoResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws; wrap with nullSafe() to allow writing null.
    if (value != null) {
      writer.beginObject();
      writer.name("uuid");
      this.stringAdapter.toJson(writer, value.getUuid());
      writer.name("username");
      this.stringAdapter.toJson(writer, value.getUsername());
      writer.name("phoneNumber");
      this.stringAdapter.toJson(writer, value.getPhoneNumber());
      writer.name("accessToken");
      this.stringAdapter.toJson(writer, value.getAccessToken());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  public String toString() {
    // 45 is 21 for the prefix, 23 for "UserSessionInfoResponse" and 1 for ')'.
    StringBuilder capacity = new StringBuilder(45).append("GeneratedJsonAdapter(")
        .append("UserSessionInfoResponse");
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
