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
 * JSON adapter for serializing/deserializing UserVoteResponse objects.
 * Handles user vote details including timestamps and vote identifiers.
 */
public final class UserVoteResponseJsonAdapter extends JsonAdapter<UserVoteResponse> {
  /**
   * Six names, indexes 0 to 5. selectName returns these and fromJson clears the same-numbered bit.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Cached after the first reflective lookup; volatile for visibility, and a race only repeats the
   * lookup.
   */
  private volatile Constructor<UserVoteResponse> constructorRef;

  /**
   * Initializes a new UserVoteResponseJsonAdapter.
   * Sets up the field name options used when reading and the string adapter
   * for handling string values.
   *
   * @param moshi The Moshi instance to use for JSON conversion
   */
  public UserVoteResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options fieldOptions = JsonReader.Options.of("createTimestamp", "expireTimestamp", "updateTimestamp",
        "userUUID", "userVoteAnswerId", "voteId");
    Intrinsics.checkNotNullExpressionValue(fieldOptions, "of(\"createTimestamp\",\n  …rVoteAnswerId\", \"voteId\")");
    this.options = fieldOptions;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "createTimestamp");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(), \"createTimestamp\")");
    this.stringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, UserVoteResponse value) throws IOException {
    writeUserVoteResponse(writer, value);
  }

  /**
   * Deserializes JSON data into a UserVoteResponse object.
   * Handles the conversion of JSON fields into their corresponding properties
   * of the UserVoteResponse class.
   *
   * @param reader The JSON reader containing the serialized vote data
   * @return A new UserVoteResponse instance with the deserialized data
   */
  @Override
  public UserVoteResponse fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts all ones. Each field read clears bit n, from createTimestamp at 0 to voteId at 5.
      int i = -1;
      String createTimestamp = null;
      String expireTimestamp = null;
      String updateTimestamp = null;
      String userUUID = null;
      String userVoteAnswerId = null;
      String voteId = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // An unknown key; skipping both name and value keeps the reader positioned on the next
          // entry.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            createTimestamp = this.stringAdapter.fromJson(reader);
            i &= -2;
            continue;
          case 1:
            expireTimestamp = this.stringAdapter.fromJson(reader);
            i &= -3;
            continue;
          case 2:
            updateTimestamp = this.stringAdapter.fromJson(reader);
            i &= -5;
            continue;
          case 3:
            userUUID = this.stringAdapter.fromJson(reader);
            i &= -9;
            continue;
          case 4:
            userVoteAnswerId = this.stringAdapter.fromJson(reader);
            i &= -17;
            continue;
          case 5:
            voteId = this.stringAdapter.fromJson(reader);
            i &= -33;
            continue;
          // Not reachable: selectName yields only -1 or an index from options.
          default:
            break;
        }
      }
      reader.endObject();
      // Bits still set in the mask mark parameters that take their default value.
      if (i == -64) {
        return new UserVoteResponse(createTimestamp, expireTimestamp, updateTimestamp, userUUID, userVoteAnswerId, voteId);
      }
      Constructor<UserVoteResponse> constructor = this.constructorRef;
      if (constructor == null) {
        // Six Strings, then the int mask and the Kotlin marker. Must track the class's parameter
        // list.
        constructor = UserVoteResponse.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UserVoteResponse::class.…his.constructorRef = it }");
      }
      // The mask selects which parameters are defaulted; the marker argument is null.
      UserVoteResponse newInstance = constructor.newInstance(createTimestamp, expireTimestamp, updateTimestamp, userUUID, userVoteAnswerId, voteId, Integer.valueOf(i), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Propagates checked exceptions undeclared; constructor failures come wrapped in
      // InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Serializes a UserVoteResponse object to JSON.
   * Converts all vote properties into their JSON representation.
   *
   * @param writer The JSON writer to write the serialized data to
   * @param value The UserVoteResponse to serialize
   * @throws NullPointerException if the value is null
   */
  public void writeUserVoteResponse(JsonWriter writer, UserVoteResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null values throw here; wrap with nullSafe() to write null.
    if (value != null) {
      writer.beginObject();
      // Names and order mirror options, so written JSON parses back through fromJson.
      writer.name("createTimestamp");
      this.stringAdapter.toJson(writer, value.getCreateTimestamp());
      writer.name("expireTimestamp");
      this.stringAdapter.toJson(writer, value.getExpireTimestamp());
      writer.name("updateTimestamp");
      this.stringAdapter.toJson(writer, value.getUpdateTimestamp());
      writer.name("userUUID");
      this.stringAdapter.toJson(writer, value.getUserUUID());
      writer.name("userVoteAnswerId");
      this.stringAdapter.toJson(writer, value.getUserVoteAnswerId());
      writer.name("voteId");
      this.stringAdapter.toJson(writer, value.getVoteId());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  public String toString() {
    // 38 is 21 for the prefix, 16 for "UserVoteResponse" and 1 for ')'.
    StringBuilder capacity = new StringBuilder(38).append("GeneratedJsonAdapter(").append("UserVoteResponse");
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
