/*
 * Reads and writes the single-key TempPasswordResponse JSON object, whose key userBlocked holds a
 * Boolean. fromJson tracks with a one-bit mask whether userBlocked appeared. If it did, the public
 * constructor is used; if not, a cached reflective defaults constructor supplies the value. toJson
 * writes the object with that one key.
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

public final class TempPasswordResponseJsonAdapter extends JsonAdapter<TempPasswordResponse> {
   private final Options options;
   private final JsonAdapter<Boolean> userBlockedAdapter;
   /**
    * Looked up only the first time userBlocked is missing. It is volatile so that other threads
    * see the cached constructor.
    */
   private volatile Constructor<TempPasswordResponse> constructorRef;

   public TempPasswordResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"userBlocked"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"userBlocked\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "userBlocked");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…mptySet(), \"userBlocked\")");
      this.userBlockedAdapter = adapter;
   }

   @Override
   public TempPasswordResponse fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts with all bits set; reading userBlocked clears bit 0, leaving -2.
         int mask = -1;
         Boolean userBlocked = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Any other key is skipped together with its value.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               userBlocked = (Boolean)this.userBlockedAdapter.fromJson(reader);
               mask &= -2;
            }
         }

         reader.endObject();
         Object result;
         // -2 means userBlocked was read, even if its value was null. -1 means it never appeared,
         // so its default must come from the class.
         if (mask == -2) {
            result = new TempPasswordResponse(userBlocked);
         } else {
            // The property was absent: the synthetic constructor fills in its default from the mask.
            Constructor constructor = this.constructorRef;
            Constructor localConstructor;
            if (constructor == null) {
               Class responseClass = TempPasswordResponse.class;
               // Three slots: the Boolean property, the int mask and the marker class, mirroring
               // the defaults-aware constructor.
               Class[] parameterTypes = new Class[3];
               parameterTypes[0] = Boolean.class;
               parameterTypes[1] = Integer.TYPE;
               parameterTypes[2] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = responseClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               localConstructor = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "TempPasswordResponse::cl…his.constructorRef = it }");
            } else {
               localConstructor = constructor;
            }

            // Here mask is -1, so bit 0 marks userBlocked as absent and the constructor applies
            // its default. The trailing null fills the marker slot.
            result = localConstructor.newInstance(userBlocked, mask, (Object)null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         }

         return (TempPasswordResponse)result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TempPasswordResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null instances are rejected here; callers that need null support use nullSafe().
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("userBlocked");
         this.userBlockedAdapter.toJson(writer, value.getUserBlocked());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 42 is the exact result length: 21 prefix characters, 20 for the class name and 1 for the
      // parenthesis.
      StringBuilder builder = new StringBuilder(42);
      String description = builder.append("GeneratedJsonAdapter(").append("TempPasswordResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the original exception propagates with its own type.
      throw (T) thrown;
   }
}
