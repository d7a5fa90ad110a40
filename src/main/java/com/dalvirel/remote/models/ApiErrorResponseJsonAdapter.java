/*
 * Moshi adapter for ApiErrorResponse, read and written as an object with an "errors" list of
 * ApiError and a "statusCode" string. While reading, a bit mask records whether statusCode
 * appeared. If it did, the plain two-argument constructor is used. Otherwise a reflective
 * constructor taking the mask is looked up once and cached; under Kotlin's default-argument
 * convention this lets the absent parameter take its default.
 */
package com.dalvirel.remote.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class ApiErrorResponseJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter errorsAdapter;
   private final JsonAdapter statusCodeAdapter;
   /**
    * Volatile so a constructor stored by one thread is seen by others. It stays null until the
    * first read that lacks statusCode.
    */
   private volatile Constructor constructorRef;

   public ApiErrorResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("errors", "statusCode");
      Intrinsics.checkNotNullExpressionValue(names, "of(\"errors\", \"statusCode\")");
      this.options = names;
      Type errorsType = Types.newParameterizedType(List.class, ApiError.class);
      JsonAdapter adapter = moshi.adapter(errorsType, SetsKt.emptySet(), "errors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"errors\")");
      this.errorsAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "statusCode");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(), \"statusCode\")");
      this.statusCodeAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (ApiErrorResponse) value);
   }

   @Override
   public ApiErrorResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List errors = null;
      String statusCode = null;
      // All bits start set. Bit value 2 stands for statusCode, parameter index 1. Reading errors
      // clears no bit, so it never decides which constructor is used.
      int mask = -1;
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index != -1) {
            switch(index) {
            case 0:
               errors = (List)this.errorsAdapter.fromJson(reader);
               break;
            case 1:
               statusCode = (String)this.statusCodeAdapter.fromJson(reader);
               // Example: -1 & -3 = -3, clearing bit 2. A JSON null for statusCode still clears
               // it, so that null goes to the plain constructor.
               mask &= -3;
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      Constructor constructor;
      ApiErrorResponse result;
      // -3 means statusCode was read. Without it the mask stays -1 and the reflective path runs.
      if(mask == -3) {
         result = new ApiErrorResponse(errors, statusCode);
         return result;
      } else {
         try {
            constructor = this.constructorRef;
            if(constructor == null) {
               // Kotlin's default-argument constructor takes the normal arguments, then an int
               // mask and a DefaultConstructorMarker; a set bit asks for that parameter's default.
               Constructor created = ApiErrorResponse.class.getDeclaredConstructor(List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = created;
               Intrinsics.checkNotNullExpressionValue(created, "ApiErrorResponse::class.…his.constructorRef = it }");
               constructor = created;
            }

            // Example: JSON with only errors passes (errors, null, -1, null), leaving statusCode
            // to its default.
            Object instance = constructor.newInstance(errors, statusCode, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (ApiErrorResponse)instance;
            return result;
         } catch (Throwable thrown) {
            // Covers both the lookup and newInstance, so NoSuchMethodException or
            // InvocationTargetException propagate without being declared.
            throw sneakyThrow(thrown);
         }
      }
   }

   public void toJson(JsonWriter writer, ApiErrorResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value throws rather than writing JSON null.
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("errors");
         this.errorsAdapter.toJson(writer, value.getErrors());
         writer.name("statusCode");
         this.statusCodeAdapter.toJson(writer, value.getStatusCode());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Names the adapter by its target type ApiErrorResponse; 38 is only a starting capacity.
      StringBuilder builder = (new StringBuilder(38)).append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows reflection failures unchanged without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
