/*
 * Converts between a JSON object wrapping one "blockchainOrder" and BlockchainOrderResponse. The
 * nested object is delegated to the BlockchainOrder adapter obtained from Moshi. fromJson marks in
 * bit 0 of a mask whether the property appeared. It then chooses the direct constructor, or a
 * cached reflective one that receives the mask, and toJson writes the single property back.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class BlockchainOrderResponseJsonAdapter extends JsonAdapter<BlockchainOrderResponse> {
   private final JsonReader.Options options;

   /**
    * Resolved from the Moshi instance, so the nested order is parsed by whatever adapter Moshi
    * provides for BlockchainOrder.
    */
   private final JsonAdapter<BlockchainOrder> blockchainOrderAdapter;

   /**
    * Filled on the first object that lacks "blockchainOrder" and reused afterwards.
    */
   private volatile Constructor<BlockchainOrderResponse> constructorRef;

   public BlockchainOrderResponseJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"blockchainOrder"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"blockchainOrder\")");
      this.options = options;
      JsonAdapter<BlockchainOrder> blockchainOrderAdapter = moshi.adapter(BlockchainOrder.class, SetsKt.emptySet(), "blockchainOrder");
      Intrinsics.checkNotNullExpressionValue(blockchainOrderAdapter, "moshi.adapter(Blockchain…Set(), \"blockchainOrder\")");
      this.blockchainOrderAdapter = blockchainOrderAdapter;
   }

   @Override
   public BlockchainOrderResponse fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         BlockchainOrder blockchainOrder = null;
         // Each cleared bit marks a property that was present in the JSON.
         int mask = -1;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A JSON null is stored and still clears bit 0, so it takes the direct
                  // constructor with a null order.
                  blockchainOrder = this.blockchainOrderAdapter.fromJson(reader);
                  mask &= ~1;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // -2 means bit 0 was cleared. An object without "blockchainOrder" leaves -1, and the
         // reflective constructor receives that mask.
         if (mask == -2) {
            return new BlockchainOrderResponse(blockchainOrder);
         }
         // Missing properties take their defaults through the synthetic constructor.
         Constructor<BlockchainOrderResponse> constructor = this.constructorRef;
         if (constructor == null) {
            constructor = BlockchainOrderResponse.class.getDeclaredConstructor(BlockchainOrder.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "BlockchainOrderResponse:…his.constructorRef = it }");
         }
         BlockchainOrderResponse result = constructor.newInstance(blockchainOrder, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         return result;
      } catch (Throwable thrown) {
         // Failures from the nested adapter and from reflection are rethrown unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, BlockchainOrderResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("blockchainOrder");
         this.blockchainOrderAdapter.toJson(writer, value_.getBlockchainOrder());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 45 is 21 for "GeneratedJsonAdapter(", 23 for "BlockchainOrderResponse" and 1 for
      // the closing parenthesis.
      String result = new StringBuilder(45).append("GeneratedJsonAdapter(").append("BlockchainOrderResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions (e.g. from reflection) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
