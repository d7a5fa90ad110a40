/*
 * Reads and writes the one-key JSON object for UpdateIdTokenResponse. Unlike mask-based adapters,
 * it keeps no mask or cached constructor. A missing hashId simply stays null, and the public
 * constructor is always called. Reader errors propagate directly as the declared IOException.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class UpdateIdTokenResponseJsonAdapter extends JsonAdapter<UpdateIdTokenResponse> {
   private final Options options;
   private final JsonAdapter<String> hashIdAdapter;

   public UpdateIdTokenResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"hashId"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"hashId\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "hashId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"hashId\")");
      this.hashIdAdapter = adapter;
   }

   @Override
   public UpdateIdTokenResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String hashId = null;

      while(reader.hasNext()) {
         // Unknown keys are skipped; if hashId appears more than once, the last value wins.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            hashId = (String)this.hashIdAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // An object without hashId, including an empty object, yields a response whose hashId is
      // null.
      return new UpdateIdTokenResponse(hashId);
   }

   @Override
   public void toJson(JsonWriter writer, UpdateIdTokenResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null values are refused; wrap the adapter with nullSafe() for nullable use.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("hashId");
         this.hashIdAdapter.toJson(writer, value.getHashId());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 43 = 21 + 21 + 1, the exact result length.
      StringBuilder builder = new StringBuilder(43);
      String description = builder.append("GeneratedJsonAdapter(").append("UpdateIdTokenResponse").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
      return description;
   }
}
