/*
 * Maps GameQuestion values to and from JSON objects with six properties using Moshi: one String
 * adapter shared by four of them, plus separate adapters for the answer list and the media object.
 * fromJson records in a six-bit mask which keys arrived, then uses the plain constructor when all
 * arrived and a reflectively found, cached defaults constructor otherwise. toJson writes all six
 * names in table order.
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

public final class GameQuestionJsonAdapter extends JsonAdapter<GameQuestion> {
   /**
    * The order here, from questionId to createTimestamp, gives the switch index and the bit number
    * in fromJson.
    */
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<GameAnswer>> questionAnswersAdapter;
   private final JsonAdapter<ResponseMedia> questionMediaAdapter;
   /**
    * Looked up on the first incomplete object and reused after that; volatile so other threads see
    * the stored value.
    */
   private volatile Constructor<GameQuestion> constructorRef;

   public GameQuestionJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"questionId", "updateTimestamp", "questionText", "questionAnswers", "questionMedia", "createTimestamp"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"questionId\", \"update…edia\", \"createTimestamp\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "questionId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(), \"questionId\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, GameAnswer.class), SetsKt.emptySet(), "questionAnswers");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…Set(), \"questionAnswers\")");
      this.questionAnswersAdapter = adapter;
      adapter = moshi.adapter(ResponseMedia.class, SetsKt.emptySet(), "questionMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ResponseMe…tySet(), \"questionMedia\")");
      this.questionMediaAdapter = adapter;
   }

   /**
    * A repeated key keeps the last value, and a key present with JSON null still clears its bit,
    * so the null is kept rather than replaced by a default.
    */
   @Override
   public GameQuestion fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property that was present in the JSON.
         int mask0 = -1;
         String questionId = null;
         String updateTimestamp = null;
         String questionText = null;
         List questionAnswers = null;
         ResponseMedia questionMedia = null;
         String createTimestamp = null;

         while(true) {
            while(reader.hasNext()) {
               switch(reader.selectName(this.options)) {
               case -1:
                  // The unknown key is consumed first so that skipValue drops its whole value.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  questionId = (String)this.stringAdapter.fromJson(reader);
                  // Case n clears bit n, so -2 clears bit 0 and -33 clears bit 5.
                  mask0 &= -2;
                  break;
               case 1:
                  updateTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  questionText = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  questionAnswers = (List)this.questionAnswersAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  questionMedia = (ResponseMedia)this.questionMediaAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  createTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -33;
               }
            }

            reader.endObject();
            // -64 is -1 with bits 0 to 5 cleared, reached only when all six keys appeared.
            if (mask0 == -64) {
               return new GameQuestion(questionId, updateTimestamp, questionText, questionAnswers, questionMedia, createTimestamp);
            }

            // Some properties were absent: use the synthetic constructor that applies defaults.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class type = GameQuestion.class;
               // Six property types, the int mask and then the marker; any mismatch with
               // GameQuestion's constructor makes getDeclaredConstructor throw.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, List.class, ResponseMedia.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = type.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "GameQuestion::class.java…his.constructorRef = it }");
            }

            // With only questionMedia absent, mask0 is -64 | 16 = -48, so only that argument is
            // defaulted.
            Object instance = localConstructor.newInstance(questionId, updateTimestamp, questionText, questionAnswers, questionMedia, createTimestamp, mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (GameQuestion)instance;
         }
      } catch (Throwable throwable) {
         // Lets IOException from the reader and reflection failures escape unchanged.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, GameQuestion value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input is rejected instead of being written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("questionId");
         this.stringAdapter.toJson(writer, value_.getQuestionId());
         writer.name("updateTimestamp");
         this.stringAdapter.toJson(writer, value_.getUpdateTimestamp());
         writer.name("questionText");
         this.stringAdapter.toJson(writer, value_.getQuestionText());
         writer.name("questionAnswers");
         this.questionAnswersAdapter.toJson(writer, value_.getQuestionAnswers());
         writer.name("questionMedia");
         this.questionMediaAdapter.toJson(writer, value_.getQuestionMedia());
         writer.name("createTimestamp");
         this.stringAdapter.toJson(writer, value_.getCreateTimestamp());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 34 is 21 for the prefix, 12 for GameQuestion and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(34);
      StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
      String name = "GameQuestion";
      String result = prefixed.append(name).append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions unchanged, as Kotlin does.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast never fails, so the original throwable propagates with its real type.
      throw (T) thrown;
   }
}
