/*
 * Converts between a JSON blockchain-order object with sixteen properties and BlockchainOrder.
 * Fifteen properties are strings read by one shared String adapter, and "token" goes through a
 * TokenBlockchain adapter. fromJson clears one mask bit per property seen. It uses the direct
 * constructor when all sixteen appeared, and otherwise a lazily cached reflective constructor that
 * receives the mask. No property is required or null-checked, and toJson writes all sixteen in the
 * same order as the name table.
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

public final class BlockchainOrderJsonAdapter extends JsonAdapter<BlockchainOrder> {
   /**
    * Indices follow array order, so "blockchainExplorer" is 0 and "updateTimestamp" is 15. Index n
    * pairs with mask bit 1 << n in fromJson, so reordering the names means updating both the
    * switch cases and the bits.
    */
   private final JsonReader.Options options;

   /**
    * Shared by all fifteen string properties.
    */
   private final JsonAdapter<String> stringAdapter;

   private final JsonAdapter<TokenBlockchain> tokenBlockchainAdapter;

   /**
    * Cached after the first object with a missing property. It is volatile so later reads on any
    * thread can reuse it.
    */
   private volatile Constructor<BlockchainOrder> constructorRef;

   public BlockchainOrderJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"blockchainExplorer", "blockchainUsed", "boughtFrom", "createTimestamp", "expireTimeStamp", "mobileNumber", "orderId", "orderStatusBlockchain", "orderStatusTraditional", "receiver", "referenceNumber", "sender", "token", "tokenId", "transactionHash", "updateTimestamp"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"blockchainExplorer\",…Hash\", \"updateTimestamp\")");
      this.options = options;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "blockchainExplorer");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…(), \"blockchainExplorer\")");
      this.stringAdapter = stringAdapter;
      JsonAdapter<TokenBlockchain> tokenBlockchainAdapter = moshi.adapter(TokenBlockchain.class, SetsKt.emptySet(), "token");
      Intrinsics.checkNotNullExpressionValue(tokenBlockchainAdapter, "moshi.adapter(TokenBlock…ava, emptySet(), \"token\")");
      this.tokenBlockchainAdapter = tokenBlockchainAdapter;
   }

   @Override
   public BlockchainOrder fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property that was present in the JSON.
         int mask = -1;
         // Every local starts null, so an absent property reaches the reflective constructor as
         // null with its mask bit still set.
         String blockchainExplorer = null;
         String blockchainUsed = null;
         String boughtFrom = null;
         String createTimestamp = null;
         String expireTimeStamp = null;
         String mobileNumber = null;
         String orderId = null;
         String orderStatusBlockchain = null;
         String orderStatusTraditional = null;
         String receiver = null;
         String referenceNumber = null;
         String sender = null;
         TokenBlockchain token = null;
         String tokenId = null;
         String transactionHash = null;
         String updateTimestamp = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Names outside the table are skipped along with their values.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A JSON null still clears the bit, so an explicit null is passed on as null
                  // rather than treated as missing.
                  blockchainExplorer = this.stringAdapter.fromJson(reader);
                  mask &= ~1;
                  break;
               case 1:
                  blockchainUsed = this.stringAdapter.fromJson(reader);
                  mask &= ~2;
                  break;
               case 2:
                  boughtFrom = this.stringAdapter.fromJson(reader);
                  mask &= ~4;
                  break;
               case 3:
                  createTimestamp = this.stringAdapter.fromJson(reader);
                  mask &= ~8;
                  break;
               case 4:
                  expireTimeStamp = this.stringAdapter.fromJson(reader);
                  mask &= ~0x10;
                  break;
               case 5:
                  mobileNumber = this.stringAdapter.fromJson(reader);
                  mask &= ~0x20;
                  break;
               case 6:
                  orderId = this.stringAdapter.fromJson(reader);
                  mask &= ~0x40;
                  break;
               case 7:
                  orderStatusBlockchain = this.stringAdapter.fromJson(reader);
                  mask &= ~0x80;
                  break;
               case 8:
                  orderStatusTraditional = this.stringAdapter.fromJson(reader);
                  mask &= ~0x100;
                  break;
               case 9:
                  receiver = this.stringAdapter.fromJson(reader);
                  mask &= ~0x200;
                  break;
               case 10:
                  referenceNumber = this.stringAdapter.fromJson(reader);
                  mask &= ~0x400;
                  break;
               case 11:
                  sender = this.stringAdapter.fromJson(reader);
                  mask &= ~0x800;
                  break;
               case 12:
                  // "token" is index 12, so it clears bit 12 (0x1000) like the string properties
                  // around it.
                  token = this.tokenBlockchainAdapter.fromJson(reader);
                  mask &= ~0x1000;
                  break;
               case 13:
                  tokenId = this.stringAdapter.fromJson(reader);
                  mask &= ~0x2000;
                  break;
               case 14:
                  transactionHash = this.stringAdapter.fromJson(reader);
                  mask &= ~0x4000;
                  break;
               case 15:
                  updateTimestamp = this.stringAdapter.fromJson(reader);
                  mask &= ~0x8000;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // Clearing the sixteen low bits of -1 leaves 0xFFFF0000, which is -65536. For example,
         // JSON missing only "token" keeps 0x1000 set, giving -61440, and takes the reflective
         // path.
         if (mask == -65536) {
            return new BlockchainOrder(blockchainExplorer, blockchainUsed, boughtFrom, createTimestamp, expireTimeStamp, mobileNumber, orderId, orderStatusBlockchain, orderStatusTraditional, receiver, referenceNumber, sender, token, tokenId, transactionHash, updateTimestamp);
         }
         // Missing properties take their defaults through the synthetic constructor.
         Constructor<BlockchainOrder> constructor = this.constructorRef;
         if (constructor == null) {
            // Parameters are the sixteen property types in table order, then the int mask and the
            // marker type. The list must match exactly, or the lookup throws
            // NoSuchMethodException, which is rethrown unchanged.
            constructor = BlockchainOrder.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, TokenBlockchain.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "BlockchainOrder::class.j…his.constructorRef = it }");
         }
         // Arguments follow the same order as the parameter list, and the trailing null fills the
         // marker parameter.
         BlockchainOrder result = constructor.newInstance(blockchainExplorer, blockchainUsed, boughtFrom, createTimestamp, expireTimeStamp, mobileNumber, orderId, orderStatusBlockchain, orderStatusTraditional, receiver, referenceNumber, sender, token, tokenId, transactionHash, updateTimestamp, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, BlockchainOrder value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Properties are written in name-table order, and each value, null or not, goes to its
         // adapter.
         writer.beginObject();
         writer.name("blockchainExplorer");
         this.stringAdapter.toJson(writer, value_.getBlockchainExplorer());
         writer.name("blockchainUsed");
         this.stringAdapter.toJson(writer, value_.getBlockchainUsed());
         writer.name("boughtFrom");
         this.stringAdapter.toJson(writer, value_.getBoughtFrom());
         writer.name("createTimestamp");
         this.stringAdapter.toJson(writer, value_.getCreateTimestamp());
         writer.name("expireTimeStamp");
         this.stringAdapter.toJson(writer, value_.getExpireTimeStamp());
         writer.name("mobileNumber");
         this.stringAdapter.toJson(writer, value_.getMobileNumber());
         writer.name("orderId");
         this.stringAdapter.toJson(writer, value_.getOrderId());
         writer.name("orderStatusBlockchain");
         this.stringAdapter.toJson(writer, value_.getOrderStatusBlockchain());
         writer.name("orderStatusTraditional");
         this.stringAdapter.toJson(writer, value_.getOrderStatusTraditional());
         writer.name("receiver");
         this.stringAdapter.toJson(writer, value_.getReceiver());
         writer.name("referenceNumber");
         this.stringAdapter.toJson(writer, value_.getReferenceNumber());
         writer.name("sender");
         this.stringAdapter.toJson(writer, value_.getSender());
         writer.name("token");
         this.tokenBlockchainAdapter.toJson(writer, value_.getToken());
         writer.name("tokenId");
         this.stringAdapter.toJson(writer, value_.getTokenId());
         writer.name("transactionHash");
         this.stringAdapter.toJson(writer, value_.getTransactionHash());
         writer.name("updateTimestamp");
         this.stringAdapter.toJson(writer, value_.getUpdateTimestamp());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 37 is 21 for "GeneratedJsonAdapter(", 15 for "BlockchainOrder" and 1 for the
      // closing parenthesis.
      String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("BlockchainOrder").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions (e.g. from reflection) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
