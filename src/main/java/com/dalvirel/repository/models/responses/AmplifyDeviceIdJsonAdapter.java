/*
 * Converts between a JSON object holding a single "id" string and an AmplifyDeviceId. The
 * constructor resolves the name table and a String adapter from the supplied Moshi once. fromJson
 * records in a bit mask whether "id" was seen. It then builds the result through the one-argument
 * constructor, or, when "id" is absent, through a reflectively looked-up constructor that takes
 * the mask. toJson writes the single property back, and toString names the adapter for
 * diagnostics.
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

public final class AmplifyDeviceIdJsonAdapter extends JsonAdapter<AmplifyDeviceId> {
   /**
    * Prebuilt name table: selectName returns 0 for "id" and -1 for any other name.
    */
   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   /**
    * Looked up lazily on the first JSON object that lacks "id". It is volatile so other threads
    * see the stored reference, and a race only repeats the lookup.
    */
   private volatile Constructor<AmplifyDeviceId> constructorRef;

   public AmplifyDeviceIdJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"id"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\")");
      this.options = options;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…,\n      emptySet(), \"id\")");
      this.stringAdapter = stringAdapter;
   }

   @Override
   public AmplifyDeviceId fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String deviceId = null;
         // Each cleared bit marks a property that was present in the JSON.
         int mask = -1;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unknown keys are skipped together with their value, so the reader stays
               // positioned on the next name.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  deviceId = this.stringAdapter.fromJson(reader);
                  // Whatever the adapter returned, including a JSON null, is stored and the bit is
                  // cleared, so an explicit null counts as present.
                  mask &= ~1;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // -1 with bit 0 cleared is -2, meaning "id" appeared. With no "id" the mask stays -1 and
         // is passed to the reflective constructor below.
         if (mask == -2) {
            return new AmplifyDeviceId(deviceId);
         }
         // Missing properties take their defaults through the synthetic constructor.
         Constructor<AmplifyDeviceId> constructor = this.constructorRef;
         if (constructor == null) {
            constructor = AmplifyDeviceId.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "AmplifyDeviceId::class.j…his.constructorRef = it }");
         }
         AmplifyDeviceId result = constructor.newInstance(deviceId, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, AmplifyDeviceId value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getDeviceId());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 37 is 21 characters for "GeneratedJsonAdapter(", 15 for "AmplifyDeviceId" and 1
      // for the closing parenthesis.
      String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("AmplifyDeviceId").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions (e.g. from reflection) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
