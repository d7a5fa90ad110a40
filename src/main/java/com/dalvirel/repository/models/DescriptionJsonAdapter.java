/*
 * Converts Description to and from a JSON object whose string keys locale and text are both
 * required and non-null. fromJson accepts the keys in any order and skips unknown ones. It throws
 * JsonDataException when either key holds null, or when either is missing once the object closes.
 * toJson writes both keys, locale first.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class DescriptionJsonAdapter extends JsonAdapter<Description> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;
  @Override
  public String toString() {
    // 33 = 21 prefix characters + 11 for Description + 1 closing parenthesis.
    StringBuilder _stringbuilder = new StringBuilder(33);
    String _tmp;
    _tmp = _stringbuilder.append("GeneratedJsonAdapter(").append("Description").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(_tmp, "StringBuilder(capacity).…builderAction).toString()");
    return _tmp;
  }

  public DescriptionJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options _options = JsonReader.Options.of("locale", "text");
    Intrinsics.checkNotNullExpressionValue(_options, "of(\"locale\", \"text\")");
    options = _options;
    // This single String adapter reads and writes both keys.
    JsonAdapter<String> _stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "locale");
    Intrinsics.checkNotNullExpressionValue(_stringAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"locale\")");
    stringAdapter = _stringAdapter;
  }

  @Override
  public void toJson(final JsonWriter writer, final Description value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused here; wrapping the adapter with nullSafe() is how null values get
    // handled.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("locale");
    stringAdapter.toJson(writer, value_.getLocale());
    writer.name("text");
    stringAdapter.toJson(writer, value_.getText());
    writer.endObject();
  }

  @Override
  public Description fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String  locale = null;
    String text = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Index 0 is locale and 1 is text, in the order given to Options.of. -1 marks an unknown
      // name that selectName leaves unconsumed, so skipName and then skipValue follow.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          locale = stringAdapter.fromJson(reader);
          // An explicit JSON null fails at once through unexpectedNull, which names the property
          // and the reader's position, instead of reaching the missing-key check.
          if (locale == null) {
            JsonDataException _constructor = Util.unexpectedNull("locale", "locale", reader);
            Intrinsics.checkNotNullExpressionValue(_constructor, "unexpectedNull(\"locale\",…        \"locale\", reader)");
            throw _constructor;
          }
          break;
        case 1:
          text = stringAdapter.fromJson(reader);
          if (text == null) {
            JsonDataException _constructor_1 = Util.unexpectedNull("text", "text",
                    reader);
            Intrinsics.checkNotNullExpressionValue(_constructor_1,"unexpectedNull(\"text\", \"text\",\n            reader)");
            throw _constructor_1;
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Missing keys are checked only after endObject, and locale before text, so an object that
    // lacks both reports locale.
    if (locale == null) {
      JsonDataException _constructor_2 = Util.missingProperty("locale", "locale", reader);
      Intrinsics.checkNotNullExpressionValue(_constructor_2, "missingProperty(\"locale\", \"locale\", reader)");
      throw _constructor_2;
    } else {
      if (text != null) {
        Description newInstance = new Description(locale, text);
        return newInstance;
      } else {
        JsonDataException _constructor_3 = Util.missingProperty("text", "text", reader);
        Intrinsics.checkNotNullExpressionValue(_constructor_3, "missingProperty(\"text\", \"text\", reader)");
        throw _constructor_3;
      }
    }
  }
}
