/*
 * Converts between JSON objects and ChangePasswordResponse with Moshi, for the single required
 * boolean isPasswordChanged. The constructor resolves the boolean adapter once from the Moshi
 * instance. fromJson walks the object's keys, skips any it does not recognise, and rejects both a
 * null value and a missing key. toJson casts its argument and delegates to writeJson, which always
 * emits exactly one key.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link ChangePasswordResponse}.
 */
public final class ChangePasswordResponseJsonAdapter extends JsonAdapter {

  /**
   * Matches incoming key names against the one known name; selectName returns index 0 for it and
   * -1 for any other key.
   */
  private final JsonReader.Options options;

  private final JsonAdapter isPasswordChangedAdapter;

  public ChangePasswordResponseJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("isPasswordChanged");
    this.options = options;
    JsonAdapter isPasswordChangedAdapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "isPasswordChanged");
    this.isPasswordChangedAdapter = isPasswordChangedAdapter;
  }

  @Override public String toString() {
    // The capacity of 44 is the exact length of the finished string: 21 characters for the prefix,
    // 22 for the type name and 1 for the closing parenthesis.
    StringBuilder sb = new StringBuilder(44);
    return sb
        .append("GeneratedJsonAdapter(")
        .append("ChangePasswordResponse")
        .append(')')
        .toString();
  }

  @Override public ChangePasswordResponse fromJson(JsonReader reader) throws IOException {
    Boolean _reader_isPasswordChanged = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If the key appears twice, the later value overwrites the earlier one.
          _reader_isPasswordChanged = (Boolean) this.isPasswordChangedAdapter.fromJson(reader);
          if (_reader_isPasswordChanged == null) {
            throw Util.unexpectedNull("isPasswordChanged", "isPasswordChanged", reader);
          }
          break;
      }
    }
    reader.endObject();
    // Reached with null only when the key never appeared, for example an empty object {}, because
    // a present null already threw inside the loop.
    if (_reader_isPasswordChanged == null) {
      throw Util.missingProperty("isPasswordChanged", "isPasswordChanged", reader);
    }
    return new ChangePasswordResponse(_reader_isPasswordChanged);
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writeJson(writer, (ChangePasswordResponse) value);
  }

  public void writeJson(JsonWriter writer, ChangePasswordResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("isPasswordChanged");
    this.isPasswordChangedAdapter.toJson(writer, value.isPasswordChanged());
    writer.endObject();
  }
}
