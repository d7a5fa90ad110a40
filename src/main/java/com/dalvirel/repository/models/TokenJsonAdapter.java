/*
 * Converts Token objects to and from JSON objects with five known keys, using one Moshi adapter
 * per value type, each resolved once in the constructor. Reading accepts the keys in any order and
 * records which ones were seen in a bit mask. If all five were seen, it uses Token's plain
 * constructor; otherwise it uses a reflective constructor, cached after first use, that also
 * receives the mask. Writing runs from toJson into writeToken, which always emits the five keys in
 * a fixed order.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import java.io.IOException;

@SuppressWarnings("all")
public final class TokenJsonAdapter extends JsonAdapter<Token> {
  /**
   * selectName returns a name's position in this list, so the list order must match the case
   * numbers in fromJson and the bit that each case clears.
   */
  private final Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<TokenDetails> tokenDetailsAdapter;

  private final JsonAdapter<Integer> integerAdapter;

  private final JsonAdapter<Subscription> subscriptionAdapter;

  /**
   * Looked up only on the first read that misses a key. The field is volatile so other threads see
   * the stored value; a race only causes two lookups that store equal constructors.
   */
  private volatile Constructor<Token> constructorRef;

  public TokenJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Options of = Options.of("assetId", "assetBlockchainTransactionId",
        "assetTokenDetails", "numberOfTokens", "assetSubscription");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"assetId\",\n      \"ass…ns\", \"assetSubscription\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "assetId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…   emptySet(), \"assetId\")");
    this.stringAdapter = adapter;
    JsonAdapter<TokenDetails> adapter$1 = moshi.adapter(TokenDetails.class, SetsKt.emptySet(), "assetTokenDetails");
    Intrinsics.checkNotNullExpressionValue(adapter$1, "moshi.adapter(TokenDetai…t(), \"assetTokenDetails\")");
    this.tokenDetailsAdapter = adapter$1;
    JsonAdapter<Integer> adapter$2 = moshi.adapter(Integer.class, SetsKt.emptySet(), "numberOfTokens");
    Intrinsics.checkNotNullExpressionValue(adapter$2, "moshi.adapter(Int::class…ySet(), \"numberOfTokens\")");
    this.integerAdapter = adapter$2;
    JsonAdapter<Subscription> adapter$3 = moshi.adapter(Subscription.class, SetsKt.emptySet(), "assetSubscription");
    Intrinsics.checkNotNullExpressionValue(adapter$3, "moshi.adapter(Subscripti…t(), \"assetSubscription\")");
    this.subscriptionAdapter = adapter$3;
  }

  @Override
  public void toJson(JsonWriter writer, Token value) throws IOException {
    writeToken(writer, value);
  }

  @Override
  public Token fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with all 32 bits set, and each key read clears the bit at its position, so any low
      // bit still set after the loop marks a key absent from the JSON. A key whose value reads as
      // null still clears its bit, and a repeated key overwrites the earlier value.
      int mask = -1;
      String assetId = null;
      String assetBlockchainTransactionId = null;
      TokenDetails assetTokenDetails = null;
      Integer numberOfTokens = null;
      Subscription assetSubscription = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            // selectName leaves an unmatched name unread, so the name is skipped before its value
            // and unknown keys are ignored.
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            assetId = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffe;
            break;
          }
          case 1: {
            assetBlockchainTransactionId = this.stringAdapter.fromJson(reader);
            mask &= 0xfffffffd;
            break;
          }
          case 2: {
            assetTokenDetails = this.tokenDetailsAdapter.fromJson(reader);
            mask &= 0xfffffffb;
            break;
          }
          case 3: {
            numberOfTokens = this.integerAdapter.fromJson(reader);
            mask &= 0xfffffff7;
            break;
          }
          case 4: {
            assetSubscription = this.subscriptionAdapter.fromJson(reader);
            mask &= 0xffffffef;
          }
        }
      }
      reader.endObject();
      // With all five keys read, the mask is -1 & ~0x1F = 0xffffffe0. If only numberOfTokens was
      // missing, bit 3 stays set, the mask is 0xffffffe8, and the reflective path is taken.
      if (mask == 0xffffffe0) {
        return new Token(assetId, assetBlockchainTransactionId, assetTokenDetails, numberOfTokens, assetSubscription);
      } else {
        Constructor<Token> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Finds the Kotlin-generated constructor that takes the five values plus an int mask and
          // a marker; if it is absent, the NoSuchMethodException propagates through rethrow.
          localConstructor = Token.class.getDeclaredConstructor(String.class, String.class, TokenDetails.class, Integer.class, Subscription.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "Token::class.java.getDec…his.constructorRef = it }");
        }
        // The mask tells the constructor which arguments were absent from the JSON rather than
        // read as null; the trailing null fills the marker slot.
        Token instance = localConstructor.newInstance(assetId, assetBlockchainTransactionId, assetTokenDetails, numberOfTokens, assetSubscription, Integer.valueOf(mask), null);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        return instance;
      }
    } catch (Throwable thrown) {
      // IOExceptions from the reader and reflection exceptions leave unwrapped; rethrow never
      // returns, and the throw here only satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  public void writeToken(JsonWriter writer, Token value0) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Checked before beginObject, so a null value fails without writing anything to the stream.
    if (value0 == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("assetId");
    this.stringAdapter.toJson(writer, value0.getAssetId());
    writer.name("assetBlockchainTransactionId");
    this.stringAdapter.toJson(writer, value0.getAssetBlockchainTransactionId());
    writer.name("assetTokenDetails");
    this.tokenDetailsAdapter.toJson(writer, value0.getAssetTokenDetails());
    writer.name("numberOfTokens");
    this.integerAdapter.toJson(writer, value0.getNumberOfTokens());
    writer.name("assetSubscription");
    this.subscriptionAdapter.toJson(writer, value0.getAssetSubscription());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 27 is the exact result length: 21 for "GeneratedJsonAdapter(", 5 for "Token" and 1
    // for ")".
    StringBuilder stringBuilder = new StringBuilder(27);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("Token");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Passes checked reflection exceptions through without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
