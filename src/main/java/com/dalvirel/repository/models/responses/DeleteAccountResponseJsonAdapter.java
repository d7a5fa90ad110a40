/*
 * Reads and writes DeleteAccountResponse as JSON through Moshi, with isDeleted as an optional
 * Boolean. fromJson never checks for null or for a missing key. As a result, both {} and
 * {"isDeleted":null} yield an instance whose getIsDeleted() returns null. Unknown keys are
 * skipped, and writeJson always names the isDeleted key.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link DeleteAccountResponse}.
 */
public final class DeleteAccountResponseJsonAdapter extends JsonAdapter {

  private final JsonReader.Options options;

  private final JsonAdapter isDeletedAdapter;

  public DeleteAccountResponseJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("isDeleted");
    this.options = options;
    // The boxed Boolean type is requested, so the adapter is looked up for a nullable value rather
    // than for a primitive.
    JsonAdapter isDeletedAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isDeleted");
    this.isDeletedAdapter = isDeletedAdapter;
  }

  @Override public String toString() {
    // The capacity of 43 equals 21 characters of prefix, 21 of type name and 1 for the closing
    // parenthesis.
    StringBuilder sb = new StringBuilder(43);
    return sb
        .append("GeneratedJsonAdapter(")
        .append("DeleteAccountResponse")
        .append(')')
        .toString();
  }

  @Override public DeleteAccountResponse fromJson(JsonReader reader) throws IOException {
    Boolean isDeleted = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          isDeleted = (Boolean) this.isDeletedAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // No validation comes before construction; whatever was read, possibly null, is passed
    // straight through.
    return new DeleteAccountResponse(isDeleted);
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writeJson(writer, (DeleteAccountResponse) value);
  }

  public void writeJson(JsonWriter writer, DeleteAccountResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("isDeleted");
    this.isDeletedAdapter.toJson(writer, value.getIsDeleted());
    writer.endObject();
  }
}
