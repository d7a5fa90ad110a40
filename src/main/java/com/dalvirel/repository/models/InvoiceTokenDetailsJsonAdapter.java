/*
 * Converts InvoiceTokenDetails to and from JSON objects holding two lists, tokenMedia and
 * tokenName, each read and written through its own Moshi list adapter. fromJson loops until the
 * object ends, skipping unknown keys and clearing one mask bit for each known key. It builds the
 * value directly when both keys arrived, or through a cached reflective defaults constructor
 * otherwise. toJson writes both names in that order.
 */
package com.dalvirel.repository.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceTokenDetailsJsonAdapter extends JsonAdapter<InvoiceTokenDetails> {
   /**
    * tokenMedia is index 0 and bit 0, and tokenName is index 1 and bit 1.
    */
   private final Options options;
   private final JsonAdapter<List<ResponseMedia>> tokenMediaAdapter;
   private final JsonAdapter<List<ResponseLocalizedText>> tokenNameAdapter;
   private volatile Constructor<InvoiceTokenDetails> constructorRef;

   public InvoiceTokenDetailsJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"tokenMedia", "tokenName"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"tokenMedia\", \"tokenName\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "tokenMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…emptySet(), \"tokenMedia\")");
      this.tokenMediaAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocalizedText.class), SetsKt.emptySet(), "tokenName");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP… emptySet(), \"tokenName\")");
      this.tokenNameAdapter = adapter;
   }

   @Override
   public InvoiceTokenDetails fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         List tokenMedia = null;
         List tokenName = null;
         // Each cleared bit marks a property that was present in the JSON.
         int mask0 = -1;

         // Neither loop has an exit condition; control leaves only through the returns in the
         // end-of-object branch or a thrown exception.
         while(true) {
            while(true) {
               int index;
               // This do-while consumes runs of unknown keys, so control leaves it only with index
               // 0 or 1, or by returning.
               do {
                  if (!reader.hasNext()) {
                     reader.endObject();
                     // -4 means bits 0 and 1 are both cleared; with only tokenMedia present, mask0
                     // is -2, and its set bit 1 tells the constructor to default tokenName.
                     if (mask0 == -4) {
                        return new InvoiceTokenDetails(tokenMedia, tokenName);
                     }

                     // Some properties were absent: use the synthetic constructor that applies defaults.
                     Constructor localConstructor = this.constructorRef;
                     if (localConstructor == null) {
                        Class type = InvoiceTokenDetails.class;
                        // Two list types, the int mask and the marker, in the order the
                        // constructor declares them.
                        Class[] parameterTypes = new Class[]{List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                        localConstructor = type.getDeclaredConstructor(parameterTypes);
                        this.constructorRef = localConstructor;
                        Intrinsics.checkNotNullExpressionValue(localConstructor, "InvoiceTokenDetails::cla…his.constructorRef = it }");
                     }

                     // mask0 carries set bits for the missing lists, and null fills the marker
                     // slot.
                     Object instance = localConstructor.newInstance(tokenMedia, tokenName, mask0, null);
                     Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                     return (InvoiceTokenDetails)instance;
                  }

                  index = reader.selectName(this.options);
                  if (index == -1) {
                     reader.skipName();
                     reader.skipValue();
                  }
               } while(index == -1);

               // Only 0 or 1 can arrive here because options holds two names.
               if (index != 0) {
                  if (index == 1) {
                     tokenName = (List)this.tokenNameAdapter.fromJson(reader);
                     // -3 is ~2, clearing bit 1; a repeated key overwrites the earlier list.
                     mask0 &= -3;
                  }
               } else {
                  tokenMedia = (List)this.tokenMediaAdapter.fromJson(reader);
                  mask0 &= -2;
               }
            }
         }
      } catch (Throwable throwable) {
         // Lets IOException and reflection exceptions leave unchanged, although fromJson declares
         // none.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, InvoiceTokenDetails value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("tokenMedia");
         this.tokenMediaAdapter.toJson(writer, value_.getTokenMedia());
         writer.name("tokenName");
         this.tokenNameAdapter.toJson(writer, value_.getTokenName());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 41 is 21 for the prefix, 19 for InvoiceTokenDetails and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(41);
      StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
      String name = "InvoiceTokenDetails";
      String result = prefixed.append(name).append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions unchanged, as Kotlin does.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast never fails, so the original throwable propagates.
      throw (T) thrown;
   }
}
