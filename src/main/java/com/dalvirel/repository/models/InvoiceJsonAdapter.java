/*
 * Reads and writes Invoice values as JSON objects through Moshi, covering seven properties: three
 * Strings through one shared adapter, two lists, a boxed Integer and a nested InvoiceTokenDetails
 * object. fromJson records the keys it sees in a seven-bit mask. When all are present it uses the
 * direct constructor, and otherwise a defaults constructor found once by reflection and cached.
 * toJson writes the seven names in the same order as the name table.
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

public final class InvoiceJsonAdapter extends JsonAdapter<Invoice> {
   private final Options options;
   /**
    * amount is handled as a String here, sharing this adapter with invoiceId and paymentDate.
    */
   private final JsonAdapter<String> stringAdapter;
   /**
    * currency is a list of ResponseLocalizedText rather than a single value.
    */
   private final JsonAdapter<List<ResponseLocalizedText>> currencyAdapter;
   private final JsonAdapter<List<ResponseMedia>> invoiceMediaAdapter;
   /**
    * Requested for the boxed Integer class, matching the Integer parameter of both constructors.
    */
   private final JsonAdapter<Integer> serialNumberAdapter;
   private final JsonAdapter<InvoiceTokenDetails> tokenDetailsAdapter;
   private volatile Constructor<Invoice> constructorRef;

   public InvoiceJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"amount", "currency", "invoiceId", "invoiceMedia", "paymentDate", "serialNumber", "tokenDetails"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"amount\", \"currency\",…lNumber\", \"tokenDetails\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "amount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"amount\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocalizedText.class), SetsKt.emptySet(), "currency");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…, emptySet(), \"currency\")");
      this.currencyAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "invoiceMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(), \"invoiceMedia\")");
      this.invoiceMediaAdapter = adapter;
      adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "serialNumber");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…ptySet(), \"serialNumber\")");
      this.serialNumberAdapter = adapter;
      adapter = moshi.adapter(InvoiceTokenDetails.class, SetsKt.emptySet(), "tokenDetails");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(InvoiceTok…ptySet(), \"tokenDetails\")");
      this.tokenDetailsAdapter = adapter;
   }

   /**
    * Keys may arrive in any order and unknown ones are skipped, while a repeated key overwrites
    * the earlier value. A key present with JSON null clears its bit, so it stays null instead of
    * taking a default.
    */
   @Override
   public Invoice fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property that was present in the JSON.
         int mask0 = -1;
         String amount = null;
         List currency = null;
         String invoiceId = null;
         List invoiceMedia = null;
         String paymentDate = null;
         Integer serialNumber = null;
         InvoiceTokenDetails tokenDetails = null;

         while(true) {
            while(reader.hasNext()) {
               switch(reader.selectName(this.options)) {
               case -1:
                  // Consumes the unmatched key so skipValue can discard its value.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  amount = (String)this.stringAdapter.fromJson(reader);
                  // Case n clears bit n: -2 is ~1 for amount, and -65 is ~64 for tokenDetails.
                  mask0 &= -2;
                  break;
               case 1:
                  currency = (List)this.currencyAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  invoiceId = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  invoiceMedia = (List)this.invoiceMediaAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  paymentDate = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  // If the Integer adapter cannot convert the value it throws, and the exception
                  // leaves through rethrow.
                  serialNumber = (Integer)this.serialNumberAdapter.fromJson(reader);
                  mask0 &= -33;
                  break;
               case 6:
                  tokenDetails = (InvoiceTokenDetails)this.tokenDetailsAdapter.fromJson(reader);
                  mask0 &= -65;
               }
            }

            reader.endObject();
            // -128 means bits 0 through 6 are all cleared, so every key appeared.
            if (mask0 == -128) {
               return new Invoice(amount, currency, invoiceId, invoiceMedia, paymentDate, serialNumber, tokenDetails);
            }

            // Some properties were absent: use the synthetic constructor that applies defaults.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class type = Invoice.class;
               // Nine entries: seven property types, the int mask and the marker; Integer.class is
               // the boxed serialNumber type, while Integer.TYPE is the primitive mask.
               Class[] parameterTypes = new Class[]{String.class, List.class, String.class, List.class, String.class, Integer.class, InvoiceTokenDetails.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = type.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "Invoice::class.java.getD…his.constructorRef = it }");
            }

            // If only tokenDetails is absent, mask0 is -128 | 64 = -64, so only that argument is
            // defaulted; null fills the marker slot.
            Object instance = localConstructor.newInstance(amount, currency, invoiceId, invoiceMedia, paymentDate, serialNumber, tokenDetails, mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Invoice)instance;
         }
      } catch (Throwable throwable) {
         // Propagates reader and reflection exceptions as they were thrown.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Invoice value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Invoice is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every property is written in table order, and null ones are handed to their adapters
         // rather than skipped.
         writer.beginObject();
         writer.name("amount");
         this.stringAdapter.toJson(writer, value_.getAmount());
         writer.name("currency");
         this.currencyAdapter.toJson(writer, value_.getCurrency());
         writer.name("invoiceId");
         this.stringAdapter.toJson(writer, value_.getInvoiceId());
         writer.name("invoiceMedia");
         this.invoiceMediaAdapter.toJson(writer, value_.getInvoiceMedia());
         writer.name("paymentDate");
         this.stringAdapter.toJson(writer, value_.getPaymentDate());
         writer.name("serialNumber");
         this.serialNumberAdapter.toJson(writer, value_.getSerialNumber());
         writer.name("tokenDetails");
         this.tokenDetailsAdapter.toJson(writer, value_.getTokenDetails());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 29 is 21 for the prefix, 7 for Invoice and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(29);
      StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
      String name = "Invoice";
      String result = prefixed.append(name).append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions unchanged, as Kotlin does.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast never fails, so the throwable keeps its real type.
      throw (T) thrown;
   }
}
