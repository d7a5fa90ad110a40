/*
 * Converts ErrorMessage to and from a JSON object of five string keys, all handled by one Moshi
 * String adapter. fromJson records in a bit mask which keys appeared. With all five present it
 * calls the five-argument constructor; otherwise it looks up Kotlin's default-argument constructor
 * once, caches it and calls it with that mask, so missing properties take their defaults. toJson
 * writes every key in a fixed order.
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

public final class ErrorMessageJsonAdapter extends JsonAdapter<ErrorMessage> {
  /**
   * Filled on the first decode that lacks a key and then reused; volatile makes the stored
   * reference visible across threads.
   */
  private volatile Constructor<ErrorMessage> constructorCache;

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;
  @Override
  public String toString() {
    // 34 = 21 prefix characters + 12 for ErrorMessage + 1 closing parenthesis.
    StringBuilder _stringbuilder = new StringBuilder(34);
    String _tmp;
    _tmp = _stringbuilder.append("GeneratedJsonAdapter(").append("ErrorMessage").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(_tmp, "StringBuilder(capacity).…builderAction).toString()");
    return _tmp;
  }

  public ErrorMessageJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Option indexes 0 to 4 follow this order, and they are also the mask bit numbers used in
    // fromJson.
    JsonReader.Options _options = JsonReader.Options.of("apiUrl", "arText", "enText", "errorCode", "statusCode");
    Intrinsics.checkNotNullExpressionValue(_options, "of(\"apiUrl\", \"arText\", \"…errorCode\", \"statusCode\")");
    options = _options;
    JsonAdapter<String> _stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "apiUrl");
    Intrinsics.checkNotNullExpressionValue(_stringAdapter, "moshi.adapter(String::cl…    emptySet(), \"apiUrl\")");
    stringAdapter = _stringAdapter;
  }

  @Override
  public void toJson(final JsonWriter writer, final ErrorMessage value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused rather than written as JSON null; nullSafe() is how callers allow it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("apiUrl");
    stringAdapter.toJson(writer, value_.getApiUrl());
    writer.name("arText");
    stringAdapter.toJson(writer, value_.getArText());
    writer.name("enText");
    stringAdapter.toJson(writer, value_.getEnText());
    writer.name("errorCode");
    stringAdapter.toJson(writer, value_.getErrorCode());
    writer.name("statusCode");
    stringAdapter.toJson(writer, value_.getStatusCode());
    writer.endObject();
  }

  @Override
  public ErrorMessage fromJson(final JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String apiUrl = null;
      String arText = null;
      String enText = null;
      String errorCode = null;
      String statusCode = null;

      reader.beginObject();
      // Each key found clears its bit. For example, JSON holding only arText and enText ends with
      // mask0 at -7, bits 0, 3 and 4 still set, so apiUrl, errorCode and statusCode take their
      // defaults.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // selectName does not consume an unknown name, so both the name and its value are
          // skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            apiUrl = stringAdapter.fromJson(reader);
            mask0 &= ~1;
            break;
          case 1:
            arText = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 1);
            break;
          case 2:
            enText = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 2);
            break;
          case 3:
            errorCode = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 3);
            break;
          case 4:
            statusCode = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 4);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -32 means the low five bits are all clear, that is, every key appeared, even if some held
      // JSON null.
      if (mask0 == -32) {
        return new ErrorMessage(apiUrl, arText, enText, errorCode, statusCode);
      }
      Constructor<ErrorMessage> localConstructor = constructorCache;
      if (localConstructor == null) {
        // The parameters are five Strings, then the int mask and the marker class, matching
        // Kotlin's default-argument constructor.
        localConstructor = ErrorMessage.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        constructorCache = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "ErrorMessage::class.java…his.constructorRef = it }");
      }
      ErrorMessage newInstance = localConstructor
          .newInstance(apiUrl, arText, enText, errorCode, statusCode, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Reflective lookup and invocation throw checked exceptions that fromJson does not declare;
      // rethrow lets them out unchanged, and its RuntimeException return type lets this throw end
      // the method.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
