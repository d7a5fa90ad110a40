/*
 * Converts OnBoardingToken to and from JSON with Moshi, covering four properties: a media list and
 * three strings. fromJson clears one bit of _mask for each key it finds. With all four present it
 * calls the public constructor. Otherwise it reflectively finds, caches and calls a constructor
 * that also takes the mask, so OnBoardingToken supplies defaults for absent keys. Any failure
 * leaves fromJson unchanged through rethrow, and writeJson emits all four keys in the options
 * order.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.ResponseMedia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link OnBoardingToken}.
 */
public final class OnBoardingTokenJsonAdapter extends JsonAdapter {

  /**
   * Index order fixes both the case numbers and the mask bits: tokenMedia is bit 0,
   * tokenThemeColor bit 1, tokenPurchaseLink bit 2 and tokenName bit 3.
   */
  private final JsonReader.Options options;

  private final JsonAdapter mediaListAdapter;

  /**
   * Shared by tokenThemeColor, tokenPurchaseLink and tokenName.
   */
  private final JsonAdapter stringAdapter;

  /**
   * Filled on the first read that lacks a key and reused afterwards. Being volatile, it is
   * published across threads, and concurrent first reads may each perform the lookup.
   */
  private volatile Constructor constructorRef;

  public OnBoardingTokenJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("tokenMedia",
        "tokenThemeColor", "tokenPurchaseLink", "tokenName");
    this.options = options;
    JsonAdapter mediaListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "tokenMedia");
    this.mediaListAdapter = mediaListAdapter;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "tokenThemeColor");
    this.stringAdapter = stringAdapter;
  }

  @Override public String toString() {
    // The capacity of 37 is the exact result length: 21 for the prefix, 15 for the name and 1 for
    // the parenthesis.
    StringBuilder sb = new StringBuilder(37);
    return sb
        .append("GeneratedJsonAdapter(")
        .append("OnBoardingToken")
        .append(')')
        .toString();
  }

  @Override public OnBoardingToken fromJson(JsonReader reader) {
    try {
      List<ResponseMedia> _reader_tokenMedia = null;
      String _reader_tokenThemeColor = null;
      String _reader_tokenPurchaseLink = null;
      String _reader_tokenName = null;
      // each cleared bit marks a property that was present in the JSON
      int _mask = 0xffffffff;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // Presence, not value, clears the bit: {"tokenMedia":null} counts as present, so null
            // is passed on instead of a default.
            _reader_tokenMedia = (List<ResponseMedia>) this.mediaListAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            _reader_tokenThemeColor = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            _reader_tokenPurchaseLink = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffb;
            break;
          case 3:
            _reader_tokenName = (String) this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffff7;
            break;
        }
      }
      // After this call, _mask equals 0xfffffff0 only if bits 0 to 3 were all cleared, that is, if
      // all four keys arrived.
      reader.endObject();
      // all properties were present: the primary constructor can be used directly
      if (_mask == 0xfffffff0) {
        return new OnBoardingToken(
            _reader_tokenMedia,
            _reader_tokenThemeColor,
            _reader_tokenPurchaseLink,
            _reader_tokenName);
      }
      // otherwise the defaults constructor fills in the missing properties
      Constructor localConstructor = this.constructorRef;
      // Example: {"tokenName":"x"} clears only bit 3, leaving _mask at 0xfffffff7. Bits 0 to 2
      // then ask for defaults for the media list, the theme colour and the purchase link.
      if (localConstructor == null) {
        // The trailing int.class and marker type must follow the four property types in this order
        // to match the constructor that accepts a mask.
        localConstructor = OnBoardingToken.class.getDeclaredConstructor(List.class, String.class, String.class,
            String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // The final null argument fills the marker parameter.
      return (OnBoardingToken) localConstructor.newInstance(
          _reader_tokenMedia,
          _reader_tokenThemeColor,
          _reader_tokenPurchaseLink,
          _reader_tokenName,
          _mask,
          null);
    } catch (Throwable throwable) {
      // IOException from the reader and reflection errors such as NoSuchMethodException leave here
      // unchanged, without wrapping.
      throw rethrow(throwable);
    }
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writeJson(writer, (OnBoardingToken) value);
  }

  public void writeJson(JsonWriter writer, OnBoardingToken value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("tokenMedia");
    this.mediaListAdapter.toJson(writer, value.getTokenMedia());
    writer.name("tokenThemeColor");
    this.stringAdapter.toJson(writer, value.getTokenThemeColor());
    writer.name("tokenPurchaseLink");
    this.stringAdapter.toJson(writer, value.getTokenPurchaseLink());
    writer.name("tokenName");
    this.stringAdapter.toJson(writer, value.getTokenName());
    writer.endObject();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // After erasure the cast to T is unchecked, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
