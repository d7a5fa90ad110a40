/*
 * Converts between a JSON app-configuration object and AppConfigurationsResponse. "android" is
 * required and must be non-null, while the other four properties are optional and tracked in bits
 * 1 through 4 of a mask. fromJson throws a JsonDataException when "android" is null or missing.
 * Otherwise it uses the direct constructor when every optional property appeared, and a lazily
 * cached reflective constructor that receives the mask when any is absent. The two link lists
 * share one list adapter, and toJson writes all five properties in a fixed order.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.AppConfigurations;
import com.dalvirel.repository.models.ResponseLocalizedText;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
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

public final class AppConfigurationsResponseJsonAdapter extends JsonAdapter<AppConfigurationsResponse> {
   /**
    * Name order fixes the indices selectName returns: 0 "android", 1 "whatsappDeepLinks", 2
    * "supportLinks", 3 "whatsappFlowEnabled", 4 "refreshDuration".
    */
   private final JsonReader.Options options;

   private final JsonAdapter<AppConfigurations> appConfigurationsAdapter;

   /**
    * Serves both "whatsappDeepLinks" and "supportLinks", since both are lists of
    * ResponseLocalizedText.
    */
   private final JsonAdapter<List<ResponseLocalizedText>> listAdapter;

   private final JsonAdapter<Boolean> booleanAdapter;

   private final JsonAdapter<Integer> integerAdapter;

   /**
    * Resolved on first use when some optional property is absent, then reused. It is volatile so
    * the stored reference is visible across threads.
    */
   private volatile Constructor<AppConfigurationsResponse> constructorRef;

   public AppConfigurationsResponseJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"android", "whatsappDeepLinks", "supportLinks", "whatsappFlowEnabled", "refreshDuration"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"android\", \"whatsappD…bled\", \"refreshDuration\")");
      this.options = options;
      JsonAdapter<AppConfigurations> appConfigurationsAdapter = moshi.adapter(AppConfigurations.class, SetsKt.emptySet(), "android");
      Intrinsics.checkNotNullExpressionValue(appConfigurationsAdapter, "moshi.adapter(AppConfigu…a, emptySet(), \"android\")");
      this.appConfigurationsAdapter = appConfigurationsAdapter;
      JsonAdapter<List<ResponseLocalizedText>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseLocalizedText.class), SetsKt.emptySet(), "whatsappDeepLinks");
      Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP…t(), \"whatsappDeepLinks\")");
      this.listAdapter = listAdapter;
      JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "whatsappFlowEnabled");
      Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…), \"whatsappFlowEnabled\")");
      this.booleanAdapter = booleanAdapter;
      JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "refreshDuration");
      Intrinsics.checkNotNullExpressionValue(integerAdapter, "moshi.adapter(Int::class…Set(), \"refreshDuration\")");
      this.integerAdapter = integerAdapter;
   }

   @Override
   public AppConfigurationsResponse fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks an optional property that was present in the JSON.
         int mask = -1;
         AppConfigurations android = null;
         List<ResponseLocalizedText> whatsappDeepLinks = null;
         List<ResponseLocalizedText> supportLinks = null;
         Boolean whatsappFlowEnabled = null;
         Integer refreshDuration = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  android = this.appConfigurationsAdapter.fromJson(reader);
                  // "android" gets no mask bit. Instead an explicit JSON null is rejected at once,
                  // and the error names the property and the reader's path.
                  if (android == null) {
                     JsonDataException error = Util.unexpectedNull("android", "android", reader);
                     Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"android\", \"android\", reader)");
                     throw error;
                  }
                  break;
               case 1:
                  whatsappDeepLinks = this.listAdapter.fromJson(reader);
                  // Optional properties clear bits 1 to 4. Bit 0 is left alone because "android"
                  // is tracked by its null check instead.
                  mask &= ~2;
                  break;
               case 2:
                  supportLinks = this.listAdapter.fromJson(reader);
                  mask &= ~4;
                  break;
               case 3:
                  whatsappFlowEnabled = this.booleanAdapter.fromJson(reader);
                  mask &= ~8;
                  break;
               case 4:
                  refreshDuration = this.integerAdapter.fromJson(reader);
                  mask &= ~0x10;
                  break;
               default:
                  break;
            }
         }
         reader.endObject();
         // -1 with bits 1 to 4 (0x1E) cleared is -31, so this path runs only when every optional
         // property appeared. For example, JSON with just "android" and "supportLinks" gives -1 &
         // ~4 = -5. That takes the reflective path with bits 1, 3 and 4 still set.
         if (mask == -31) {
            // Covers "android" never appearing at all; a present but null value was already
            // rejected inside the loop.
            if (android == null) {
               JsonDataException error = Util.missingProperty("android", "android", reader);
               Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"android\", \"android\", reader)");
               throw error;
            }
            return new AppConfigurationsResponse(android, whatsappDeepLinks, supportLinks, whatsappFlowEnabled, refreshDuration);
         }
         // Missing properties take their defaults through the synthetic constructor.
         Constructor<AppConfigurationsResponse> constructor = this.constructorRef;
         if (constructor == null) {
            constructor = AppConfigurationsResponse.class.getDeclaredConstructor(AppConfigurations.class, List.class, List.class, Boolean.class, Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "AppConfigurationsRespons…his.constructorRef = it }");
         }
         // Arguments go through an Object array for the varargs call. The last two slots hold the
         // presence mask and the null marker argument.
         Object[] args = new Object[7];
         // Checked again on this path because an object without "android" can also reach it, and
         // the check must come before any constructor call.
         if (android == null) {
            JsonDataException error = Util.missingProperty("android", "android", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"android\", \"android\", reader)");
            throw error;
         }
         args[0] = android;
         args[1] = whatsappDeepLinks;
         args[2] = supportLinks;
         args[3] = whatsappFlowEnabled;
         args[4] = refreshDuration;
         args[5] = mask;
         args[6] = null;
         AppConfigurationsResponse result = constructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, AppConfigurationsResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Optional values are handed to their adapters as they are, nulls included. Whether a
         // null property shows up in the output depends on the writer's null handling.
         writer.beginObject();
         writer.name("android");
         this.appConfigurationsAdapter.toJson(writer, value_.getAndroid());
         writer.name("whatsappDeepLinks");
         this.listAdapter.toJson(writer, value_.getWhatsappDeepLinks());
         writer.name("supportLinks");
         this.listAdapter.toJson(writer, value_.getSupportLinks());
         writer.name("whatsappFlowEnabled");
         this.booleanAdapter.toJson(writer, value_.getWhatsappFlowEnabled());
         writer.name("refreshDuration");
         this.integerAdapter.toJson(writer, value_.getRefreshDuration());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 47 is 21 for "GeneratedJsonAdapter(", 25 for "AppConfigurationsResponse" and 1
      // for the closing parenthesis.
      String result = new StringBuilder(47).append("GeneratedJsonAdapter(").append("AppConfigurationsResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions (e.g. from reflection) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
