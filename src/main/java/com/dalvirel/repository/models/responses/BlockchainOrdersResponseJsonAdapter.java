/*
 * Converts between a JSON object holding a "blockchainOrders" array and BlockchainOrdersResponse.
 * The list adapter comes from Moshi for List<BlockchainOrder>, so each element is read through the
 * BlockchainOrder adapter. fromJson records presence in bit 0 of a mask and picks the direct
 * constructor or a cached reflective one. toJson writes the array back under the same name.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class BlockchainOrdersResponseJsonAdapter extends JsonAdapter<BlockchainOrdersResponse> {
   private final JsonReader.Options options;

   /**
    * Requested with a parameterized List<BlockchainOrder> type, so Moshi supplies a collection
    * adapter for that element type.
    */
   private final JsonAdapter<List<BlockchainOrder>> listAdapter;

   private volatile Constructor<BlockchainOrdersResponse> constructorRef;

   public BlockchainOrdersResponseJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"blockchainOrders"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"blockchainOrders\")");
      this.options = options;
      JsonAdapter<List<BlockchainOrder>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, BlockchainOrder.class), SetsKt.emptySet(), "blockchainOrders");
      Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP…et(), \"blockchainOrders\")");
      this.listAdapter = listAdapter;
   }

   @Override
   public BlockchainOrdersResponse fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         List<BlockchainOrder> blockchainOrders = null;
         // Each cleared bit marks a property that was present in the JSON.
         int mask = -1;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // An empty array and a JSON null both clear bit 0, and the adapter's result is
                  // passed on unchanged.
                  blockchainOrders = this.listAdapter.fromJson(reader);
                  mask &= ~1;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // For example, {"blockchainOrders":[]} gives -1 & ~1 = -2 and uses the direct
         // constructor, while {} leaves -1 and takes the reflective path.
         if (mask == -2) {
            return new BlockchainOrdersResponse(blockchainOrders);
         }
         // Missing properties take their defaults through the synthetic constructor.
         Constructor<BlockchainOrdersResponse> constructor = this.constructorRef;
         if (constructor == null) {
            // The signature is the List parameter, the int presence mask and the marker type, in
            // that order.
            constructor = BlockchainOrdersResponse.class.getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "BlockchainOrdersResponse…his.constructorRef = it }");
         }
         BlockchainOrdersResponse result = constructor.newInstance(blockchainOrders, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         return result;
      } catch (Throwable thrown) {
         // Reading and reflective failures propagate as thrown, without wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, BlockchainOrdersResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("blockchainOrders");
         this.listAdapter.toJson(writer, value_.getBlockchainOrders());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 46 is 21 for "GeneratedJsonAdapter(", 24 for "BlockchainOrdersResponse" and 1 for
      // the closing parenthesis.
      String result = new StringBuilder(46).append("GeneratedJsonAdapter(").append("BlockchainOrdersResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions (e.g. from reflection) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
