/*
 * Serializes UpdateDeviceHashResponse objects, whose only JSON key isUpdated carries a String, and
 * parses them back. fromJson notes with one mask bit whether isUpdated appeared. If it did, the
 * direct constructor is used; otherwise a reflective defaults constructor cached in constructorRef
 * is used. toJson writes exactly one key.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class UpdateDeviceHashResponseJsonAdapter extends JsonAdapter<UpdateDeviceHashResponse> {
   private final Options options;
   /**
    * Typed for String to match the String property, despite the name.
    */
   private final JsonAdapter<String> isUpdatedAdapter;
   private volatile Constructor<UpdateDeviceHashResponse> constructorRef;

   public UpdateDeviceHashResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"isUpdated"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"isUpdated\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "isUpdated");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(), \"isUpdated\")");
      this.isUpdatedAdapter = adapter;
   }

   @Override
   public UpdateDeviceHashResponse fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts all-ones; reading isUpdated clears bit 0, leaving -2.
         int mask = -1;
         String isUpdated = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Any other key is skipped along with its value.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               isUpdated = (String)this.isUpdatedAdapter.fromJson(reader);
               mask &= -2;
            }
         }

         reader.endObject();
         Object result;
         // -2 means isUpdated was present, whether null or not; -1 means it was missing.
         if (mask == -2) {
            result = new UpdateDeviceHashResponse(isUpdated);
         } else {
            // The property was absent: the synthetic constructor fills in its default from the mask.
            Constructor constructor = this.constructorRef;
            Constructor localConstructor;
            if (constructor == null) {
               Class responseClass = UpdateDeviceHashResponse.class;
               // Three slots: the String property, the int mask and the marker class.
               Class[] parameterTypes = new Class[3];
               parameterTypes[0] = String.class;
               parameterTypes[1] = Integer.TYPE;
               parameterTypes[2] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = responseClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               localConstructor = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "UpdateDeviceHashResponse…his.constructorRef = it }");
            } else {
               localConstructor = constructor;
            }

            // With mask -1, bit 0 is set, so the constructor applies the default for isUpdated
            // instead of the null local. The trailing null fills the marker slot.
            result = localConstructor.newInstance(isUpdated, mask, (Object)null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         }

         return (UpdateDeviceHashResponse)result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, UpdateDeviceHashResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null values are rejected; wrap the adapter with nullSafe() to allow them.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("isUpdated");
         this.isUpdatedAdapter.toJson(writer, value.isUpdated());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 46 = 21 prefix characters + 24 name characters + 1 parenthesis.
      StringBuilder builder = new StringBuilder(46);
      String description = builder.append("GeneratedJsonAdapter(").append("UpdateDeviceHashResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so this simply rethrows the given exception.
      throw (T) thrown;
   }
}
