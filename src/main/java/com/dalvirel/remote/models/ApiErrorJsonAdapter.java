/*
 * Moshi adapter that reads and writes ApiError as a JSON object with string fields "code" and
 * "detail". Reading requires both fields and rejects nulls, while unknown keys are skipped. One
 * String adapter serves both fields.
 */
package com.dalvirel.remote.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class ApiErrorJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is "code" and index 1 is "detail", matching the switch cases in fromJson.
    */
   private final JsonReader.Options options;
   private final JsonAdapter stringAdapter;

   public ApiErrorJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("code", "detail");
      Intrinsics.checkNotNullExpressionValue(names, "of(\"code\", \"detail\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"code\")");
      this.stringAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // The untyped override only casts, so a value of another type fails with ClassCastException.
      toJson(writer, (ApiError) value);
   }

   @Override
   public ApiError fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String code = null;
      String detail = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // selectName returns -1 for a key not in options; that key and its value are both skipped
         // so the reader stays in step.
         if(index != -1) {
            switch(index) {
            case 0:
               // A repeated key overwrites the earlier value, and an explicit JSON null throws
               // unexpectedNull at once.
               code = (String)this.stringAdapter.fromJson(reader);
               if(code == null) {
                  JsonDataException codeError = Util.unexpectedNull("code", "code", reader);
                  Intrinsics.checkNotNullExpressionValue(codeError, "unexpectedNull(\"code\", \"code\",\n            reader)");
                  throw codeError;
               }
               break;
            case 1:
               detail = (String)this.stringAdapter.fromJson(reader);
               if(detail == null) {
                  JsonDataException detailError = Util.unexpectedNull("detail", "detail", reader);
                  Intrinsics.checkNotNullExpressionValue(detailError, "unexpectedNull(\"detail\",…        \"detail\", reader)");
                  throw detailError;
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Checked after endObject, so a key that never appeared is reported as missing; for example
      // {"code":"x"} fails on detail.
      if (code == null) {
         JsonDataException missingCode = Util.missingProperty("code", "code", reader);
         Intrinsics.checkNotNullExpressionValue(missingCode, "missingProperty(\"code\", \"code\", reader)");
         throw missingCode;
      }
      if (detail == null) {
         JsonDataException missingDetail = Util.missingProperty("detail", "detail", reader);
         Intrinsics.checkNotNullExpressionValue(missingDetail, "missingProperty(\"detail\", \"detail\", reader)");
         throw missingDetail;
      }

      return new ApiError(code, detail);
   }

   public void toJson(JsonWriter writer, ApiError value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() is
      // what allows nulls.
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, value.getCode());
         writer.name("detail");
         this.stringAdapter.toJson(writer, value.getDetail());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Names the adapter by its target type ApiError; 30 is only a starting capacity.
      StringBuilder builder = (new StringBuilder(30)).append("GeneratedJsonAdapter(").append("ApiError").append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
