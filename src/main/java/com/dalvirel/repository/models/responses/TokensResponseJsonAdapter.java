/*
 * Converts TokensResponse objects to and from JSON with two keys: assets, a list of Token, and
 * lastEvaluatedKey, a NetworkPaginationModel. fromJson reads each key through its own delegate and
 * records its presence in a two-bit mask. It calls the public constructor when both keys were
 * present, or a lazily cached reflective defaults constructor otherwise. toJson writes both keys,
 * assets first.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.NetworkPaginationModel;
import com.dalvirel.repository.models.Token;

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

public final class TokensResponseJsonAdapter extends JsonAdapter<TokensResponse> {
   private final Options options;
   /**
    * Built with Types.newParameterizedType so that the Token element type survives.
    */
   private final JsonAdapter<List<Token>> assetsAdapter;
   private final JsonAdapter<NetworkPaginationModel> lastEvaluatedKeyAdapter;
   private volatile Constructor<TokensResponse> constructorRef;

   public TokensResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"assets", "lastEvaluatedKey"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"assets\", \"lastEvaluatedKey\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, Token.class), SetsKt.emptySet(), "assets");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"assets\")");
      this.assetsAdapter = adapter;
      adapter = moshi.adapter(NetworkPaginationModel.class, SetsKt.emptySet(), "lastEvaluatedKey");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(NetworkPag…et(), \"lastEvaluatedKey\")");
      this.lastEvaluatedKeyAdapter = adapter;
   }

   @Override
   public TokensResponse fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         List assets = null;
         NetworkPaginationModel lastEvaluatedKey = null;
         // All bits start set; assets clears bit 0 and lastEvaluatedKey clears bit 1.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown keys are consumed and ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               assets = (List)this.assetsAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               // A JSON null that the delegate returns as null still clears bit 1, so null is
               // passed instead of the default.
               lastEvaluatedKey = (NetworkPaginationModel)this.lastEvaluatedKeyAdapter.fromJson(reader);
               mask &= -3;
            }
         }

         reader.endObject();
         Object result;
         // -4 is ~3, meaning both bits are cleared. If only assets arrived, mask is -2 and
         // lastEvaluatedKey gets its default; if neither arrived, mask stays -1.
         if (mask == -4) {
            result = new TokensResponse(assets, lastEvaluatedKey);
         } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            Constructor constructor = this.constructorRef;
            Constructor localConstructor;
            if (constructor == null) {
               Class responseClass = TokensResponse.class;
               // Four slots: List, NetworkPaginationModel, the int mask, then the marker class.
               Class[] parameterTypes = new Class[4];
               parameterTypes[0] = List.class;
               parameterTypes[1] = NetworkPaginationModel.class;
               parameterTypes[2] = Integer.TYPE;
               parameterTypes[3] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = responseClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               localConstructor = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "TokensResponse::class.ja…his.constructorRef = it }");
            } else {
               localConstructor = constructor;
            }

            // The set bits of mask select which arguments take defaults; the trailing null fills
            // the marker slot.
            result = localConstructor.newInstance(assets, lastEvaluatedKey, mask, (Object)null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         }

         return (TokensResponse)result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TokensResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Only non-null values are accepted; nullSafe() wraps the adapter for nullable use.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("assets");
         this.assetsAdapter.toJson(writer, value.getAssets());
         writer.name("lastEvaluatedKey");
         this.lastEvaluatedKeyAdapter.toJson(writer, value.getLastEvaluatedKey());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 36 matches the result length: 21 + 14 + 1.
      StringBuilder builder = new StringBuilder(36);
      String description = builder.append("GeneratedJsonAdapter(").append("TokensResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast into a plain rethrow of the original exception.
      throw (T) thrown;
   }
}
