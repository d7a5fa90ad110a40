/*
 * Converts AppConfigurations to and from a JSON object with six keys, handing each value to a
 * Moshi adapter for Integer, Boolean or String that is fetched once in the constructor. fromJson
 * records in a bit mask which keys appeared. With all six present it calls the six-argument
 * constructor directly; otherwise it finds, caches and calls Kotlin's default-argument
 * constructor, passing the mask so that absent properties take their declared defaults. Any
 * failure leaves fromJson unwrapped through rethrow.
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

public final class AppConfigurationsJsonAdapter extends JsonAdapter<AppConfigurations> {
  /**
   * Holds the default-argument constructor once it is first needed. It is volatile, so a reference
   * stored by one thread is seen by others; a race between threads only repeats the lookup.
   */
  private volatile Constructor<AppConfigurations> constructorCache;
  private final JsonReader.Options options;
  private final JsonAdapter<Integer> intAdapter;
  private final JsonAdapter<Boolean> booleanAdapter;
  private final JsonAdapter<String> stringAdapter;
  @Override
  public String toString() {
    // The capacity of 39 is the exact result length: 21 characters of prefix, 17 for
    // AppConfigurations and 1 closing parenthesis.
    StringBuilder _stringbuilder = new StringBuilder(39);
    String _tmp;
    _tmp = _stringbuilder.append("GeneratedJsonAdapter(").append("AppConfigurations").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(_tmp, "StringBuilder(capacity).…builderAction).toString()");
    return _tmp;
  }

  public AppConfigurationsJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order of these names fixes the index that selectName returns, from interval at 0 to
    // expireTimestamp at 5. Both the cases in fromJson and the mask bit positions rely on that
    // order.
    JsonReader.Options _options = JsonReader.Options.of("interval", "frequency", "isForce", "isSoft", "version", "expireTimestamp");
    Intrinsics.checkNotNullExpressionValue(_options, "of(\"interval\", \"frequenc…sion\", \"expireTimestamp\")");
    options = _options;
    // One Integer adapter serves both interval and frequency; in the same way one Boolean adapter
    // and one String adapter each serve two keys.
    JsonAdapter<Integer> _intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "interval");
    Intrinsics.checkNotNullExpressionValue(_intAdapter, "moshi.adapter(Int::class…  emptySet(), \"interval\")");
    intAdapter = _intAdapter;
    JsonAdapter<Boolean> _booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isForce");
    Intrinsics.checkNotNullExpressionValue(_booleanAdapter, "moshi.adapter(Boolean::c…e, emptySet(), \"isForce\")");
    booleanAdapter = _booleanAdapter;
    JsonAdapter<String> _stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "version");
    Intrinsics.checkNotNullExpressionValue(_stringAdapter, "moshi.adapter(String::cl…   emptySet(), \"version\")");
    stringAdapter = _stringAdapter;
  }

  @Override
  public void toJson(final JsonWriter writer, final AppConfigurations value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused rather than written as JSON null; wrapping with nullSafe() is how
    // callers allow it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("interval");
    intAdapter.toJson(writer, value_.getInterval());
    writer.name("frequency");
    intAdapter.toJson(writer, value_.getFrequency());
    writer.name("isForce");
    booleanAdapter.toJson(writer, value_.isForce());
    writer.name("isSoft");
    booleanAdapter.toJson(writer, value_.isSoft());
    writer.name("version");
    stringAdapter.toJson(writer, value_.getVersion());
    writer.name("expireTimestamp");
    stringAdapter.toJson(writer, value_.getExpireTimestamp());
    writer.endObject();
  }

  @Override
  public AppConfigurations fromJson(final JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Integer interval = null;
      Integer frequency = null;
      Boolean isForce = null;
      Boolean isSfoft = null;
      String  version = null;
      String  timestamp = null;
      reader.beginObject();
      // The mask starts with every bit set, and each key found clears bit n for option n, so bits
      // still set mark absent properties. A key given as JSON null still clears its bit, so null
      // is passed rather than the default.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // selectName returns -1 for an unknown name without consuming it, so the name and then
          // its value must both be skipped to reach the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            interval = intAdapter.fromJson(reader);
            mask0 &= ~1;
            break;
          case 1:
            frequency = intAdapter.fromJson(reader);
            mask0 &= ~(1 << 1);
            break;
          case 2:
            isForce = booleanAdapter.fromJson(reader);
            mask0 &= ~(1 << 2);
            break;
          case 3:
            isSfoft = booleanAdapter.fromJson(reader);
            mask0 &= ~(1 << 3);
            break;
          case 4:
            version = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 4);
            break;
          case 5:
            timestamp = stringAdapter.fromJson(reader);
            mask0 &= ~(1 << 5);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -64 is every bit set except the low six, which happens only when all six keys appeared.
      // For example, with only interval and version present mask0 ends at -18 (bits 1, 2, 3 and 5
      // still set), and the default-argument constructor is used instead.
      if (mask0 == -64) {
        return new AppConfigurations(interval, frequency, isForce, isSfoft, version, timestamp);
      }
      Constructor<AppConfigurations> localConstructor = constructorCache;
      if (localConstructor == null) {
        // The parameters are the six property types, then the int mask and the marker class,
        // matching Kotlin's default-argument constructor; null is passed for the marker.
        localConstructor = AppConfigurations.class.getDeclaredConstructor(Integer.class, Integer.class, Boolean.class, Boolean.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        constructorCache = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "AppConfigurations::class…his.constructorRef = it }");
      }
      AppConfigurations newInstance = localConstructor
              .newInstance(interval, frequency, isForce, isSfoft, version, timestamp, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Reflection can throw checked exceptions that fromJson does not declare, and rethrow passes
      // them out unchanged. Its RuntimeException return type lets this throw statement end the
      // method for the compiler.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
