/*
 * Maps TokenBlockchain objects to and from JSON with four keys: tokenBlockchainAddress, tokenId,
 * tokenMedia and tokenName. The three String properties share stringAdapter, and tokenMedia uses a
 * List of ResponseMedia adapter. fromJson fills locals and clears one mask bit per key. It then
 * builds the value directly when all four keys were seen, or through a cached reflective defaults
 * constructor when any was missing. toJson writes all four keys in table order.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.ResponseMedia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class TokenBlockchainJsonAdapter extends JsonAdapter<TokenBlockchain> {
   private final Options options;
   /**
    * Shared by tokenBlockchainAddress, tokenId and tokenName.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<ResponseMedia>> tokenMediaAdapter;
   private volatile Constructor<TokenBlockchain> constructorRef;

   public TokenBlockchainJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index order fixes both the switch cases and the mask bits: tokenBlockchainAddress 0,
      // tokenId 1, tokenMedia 2, tokenName 3.
      Options options = Options.of(new String[]{"tokenBlockchainAddress", "tokenId", "tokenMedia", "tokenName"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"tokenBlockchainAddre…tokenMedia\", \"tokenName\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "tokenBlockchainAddress");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…\"tokenBlockchainAddress\")");
      this.stringAdapter = adapter;
      // Types.newParameterizedType keeps the ResponseMedia element type, which List.class alone
      // would lose.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "tokenMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…emptySet(), \"tokenMedia\")");
      this.tokenMediaAdapter = adapter;
   }

   @Override
   public TokenBlockchain fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String tokenBlockchainAddress = null;
         String tokenId = null;
         List tokenMedia = null;
         String tokenName = null;
         // All bits start set; reading key n clears bit n.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unrecognized keys are skipped together with their values.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               tokenBlockchainAddress = (String)this.stringAdapter.fromJson(reader);
               // The constants -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8. A repeated key overwrites
               // the previous value and leaves the mask unchanged.
               mask &= -2;
               break;
            case 1:
               tokenId = (String)this.stringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               tokenMedia = (List)this.tokenMediaAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               tokenName = (String)this.stringAdapter.fromJson(reader);
               mask &= -9;
            }
         }

         reader.endObject();
         Object result;
         // -16 is ~15, meaning all four low bits are cleared. For example, if tokenMedia is
         // absent, bit 2 remains set, mask is -12, and the reflective branch supplies its default.
         if (mask == -16) {
            result = new TokenBlockchain(tokenBlockchainAddress, tokenId, tokenMedia, tokenName);
         } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            Constructor constructor = this.constructorRef;
            Constructor localConstructor;
            if (constructor == null) {
               Class blockchainClass = TokenBlockchain.class;
               // Six slots: the four property types, then the int mask, then the marker class, in
               // the order newInstance passes them.
               Class[] parameterTypes = new Class[6];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = List.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = Integer.TYPE;
               parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = blockchainClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               localConstructor = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "TokenBlockchain::class.j…his.constructorRef = it }");
            } else {
               localConstructor = constructor;
            }

            // Bits still set in mask tell the constructor which of the four arguments to replace
            // with defaults. The trailing null fills the marker slot.
            result = localConstructor.newInstance(tokenBlockchainAddress, tokenId, tokenMedia, tokenName, mask, (Object)null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         }

         return (TokenBlockchain)result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TokenBlockchain value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Nulls are refused; callers that need them wrap the adapter with nullSafe().
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("tokenBlockchainAddress");
         this.stringAdapter.toJson(writer, value.getTokenBlockchainAddress());
         writer.name("tokenId");
         this.stringAdapter.toJson(writer, value.getTokenId());
         writer.name("tokenMedia");
         this.tokenMediaAdapter.toJson(writer, value.getTokenMedia());
         writer.name("tokenName");
         this.stringAdapter.toJson(writer, value.getTokenName());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 37 is the exact result length: 21 for the prefix, 15 for the name and 1 for the
      // parenthesis.
      StringBuilder builder = new StringBuilder(37);
      String description = builder.append("GeneratedJsonAdapter(").append("TokenBlockchain").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast rethrows the original Throwable without wrapping it.
      throw (T) thrown;
   }
}
