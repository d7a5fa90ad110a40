/*
 * Converts between JSON objects and Game values through Moshi, passing each property to a child
 * adapter that the constructor fetches once from the Moshi instance. Reading matches keys against
 * a fixed name table and records in a bitmask which of the twenty properties appeared. It then
 * builds the Game with the plain constructor when all twenty appeared, or otherwise through a
 * reflected defaults constructor cached in a volatile field. Writing emits all twenty names in
 * table order. The table order, switch indexes, mask bits, constructor argument order and written
 * names must stay aligned, so adding a property means changing all of them together.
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

public final class GameJsonAdapter extends JsonAdapter<Game> {
   /**
    * Name table for selectName; each name's position in the array is the index the switch in
    * fromJson receives, so reordering it remaps every case.
    */
   private final Options options;
   /**
    * Shared by all thirteen String properties, so one lookup serves reading and writing of each.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<GameQuestion>> gameQuestionsAdapter;
   private final JsonAdapter<GameDescription> gameDescriptionAdapter;
   /**
    * Used for both gameMedia and gameGiftMedia, since both are GeneralCardDetails.
    */
   private final JsonAdapter<GeneralCardDetails> gameMediaAdapter;
   private final JsonAdapter<List<ResponseMedia>> predictionMediaAdapter;
   private final JsonAdapter<PredictionResult> predictionResultAdapter;
   private final JsonAdapter<Boolean> promoGameAdapter;
   /**
    * Resolved lazily on the first incomplete object; volatile so a constructor stored by one
    * thread is seen by others, and if concurrent first calls each look it up, whichever is stored
    * last stays.
    */
   private volatile Constructor<Game> constructorRef;

   /**
    * Resolves every child adapter up front so fromJson and toJson do no lookups; the empty set
    * asks for each adapter with no qualifier annotations.
    */
   public GameJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"gameId", "gameName", "gameTokenId", "gameType", "gameQuestionThreshold", "gameQuestionType", "gameQuestions", "gameDescription", "gameStartTimestamp", "gameEndTimestamp", "gameStatus", "gameGiftType", "gameMedia", "predictionMedia", "predictionResult", "gameGiftMedia", "createTimestamp", "expireTimestamp", "updateTimestamp", "isPromoGame"});
      // checkNotNullExpressionValue throws a NullPointerException carrying the quoted text if the
      // value is null; the text is only a message.
      Intrinsics.checkNotNullExpressionValue(options, "of(\"gameId\", \"gameName\",…imestamp\", \"isPromoGame\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gameId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"gameId\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, GameQuestion.class), SetsKt.emptySet(), "gameQuestions");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…tySet(), \"gameQuestions\")");
      this.gameQuestionsAdapter = adapter;
      adapter = moshi.adapter(GameDescription.class, SetsKt.emptySet(), "gameDescription");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GameDescri…Set(), \"gameDescription\")");
      this.gameDescriptionAdapter = adapter;
      adapter = moshi.adapter(GeneralCardDetails.class, SetsKt.emptySet(), "gameMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GeneralCar… emptySet(), \"gameMedia\")");
      this.gameMediaAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "predictionMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…Set(), \"predictionMedia\")");
      this.predictionMediaAdapter = adapter;
      adapter = moshi.adapter(PredictionResult.class, SetsKt.emptySet(), "predictionResult");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Prediction…et(), \"predictionResult\")");
      this.predictionResultAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isPromoGame");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…mptySet(), \"isPromoGame\")");
      this.promoGameAdapter = adapter;
   }

   /**
    * Keys may come in any order and unknown keys are skipped, while a repeated key overwrites the
    * earlier value and leaves its bit cleared. A key present with JSON null still clears its bit,
    * so that null is kept, whereas an absent key gets the constructor's default.
    */
   @Override
   public Game fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Fails through the reader if the next token does not start an object, before any state
         // is set up.
         reader.beginObject();
         // Each cleared bit marks a property that was present in the JSON.
         int mask0 = -1;
         // For any property whose bit stays set, this null is only a placeholder that the defaults
         // constructor replaces.
         String gameId = null;
         String gameName = null;
         String gameTokenId = null;
         String gameType = null;
         String gameQuestionThreshold = null;
         String gameQuestionType = null;
         List gameQuestions = null;
         GameDescription gameDescription = null;
         String gameStartTimestamp = null;
         String gameEndTimestamp = null;
         String gameStatus = null;
         String gameGiftType = null;
         GeneralCardDetails gameMedia = null;
         List predictionMedia = null;
         PredictionResult predictionResult = null;
         GeneralCardDetails gameGiftMedia = null;
         String createTimestamp = null;
         String expireTimestamp = null;
         String updateTimestamp = null;
         Boolean isPromoGame = null;

         // The outer loop never repeats, because once the inner loop drains the object both exits
         // return.
         while(true) {
            while(reader.hasNext()) {
               // selectName returns the key's index in options, or -1 when it matches none.
               switch(reader.selectName(this.options)) {
               case -1:
                  // skipName consumes the unmatched key so skipValue can then discard its value,
                  // however deeply nested.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  gameId = (String)this.stringAdapter.fromJson(reader);
                  // -2 is ~1, so this clears bit 0; case n clears bit n with ~(1 << n), so for
                  // example -524289 is ~(1 << 19) for isPromoGame.
                  mask0 &= -2;
                  break;
               case 1:
                  gameName = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  gameTokenId = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  gameType = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  gameQuestionThreshold = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  gameQuestionType = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -33;
                  break;
               case 6:
                  gameQuestions = (List)this.gameQuestionsAdapter.fromJson(reader);
                  mask0 &= -65;
                  break;
               case 7:
                  gameDescription = (GameDescription)this.gameDescriptionAdapter.fromJson(reader);
                  mask0 &= -129;
                  break;
               case 8:
                  gameStartTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -257;
                  break;
               case 9:
                  gameEndTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -513;
                  break;
               case 10:
                  gameStatus = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -1025;
                  break;
               case 11:
                  gameGiftType = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -2049;
                  break;
               case 12:
                  gameMedia = (GeneralCardDetails)this.gameMediaAdapter.fromJson(reader);
                  mask0 &= -4097;
                  break;
               case 13:
                  predictionMedia = (List)this.predictionMediaAdapter.fromJson(reader);
                  mask0 &= -8193;
                  break;
               case 14:
                  predictionResult = (PredictionResult)this.predictionResultAdapter.fromJson(reader);
                  mask0 &= -16385;
                  break;
               case 15:
                  // Same adapter as gameMedia, but it clears bit 15 instead of bit 12.
                  gameGiftMedia = (GeneralCardDetails)this.gameMediaAdapter.fromJson(reader);
                  mask0 &= -32769;
                  break;
               case 16:
                  createTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -65537;
                  break;
               case 17:
                  expireTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -131073;
                  break;
               case 18:
                  updateTimestamp = (String)this.stringAdapter.fromJson(reader);
                  mask0 &= -262145;
                  break;
               case 19:
                  isPromoGame = (Boolean)this.promoGameAdapter.fromJson(reader);
                  // No index above 19 can come back because options holds twenty names, so the
                  // switch needs no default.
                  mask0 &= -524289;
               }
            }

            reader.endObject();
            // -1048576 is -1 with the low twenty bits cleared, that is ~(2^20 - 1), and it matches
            // only when all twenty properties appeared; no case touches a higher bit.
            if (mask0 == -1048576) {
               // The direct constructor avoids reflection on the path where the object is
               // complete.
               return new Game(gameId, gameName, gameTokenId, gameType, gameQuestionThreshold, gameQuestionType, gameQuestions, gameDescription, gameStartTimestamp, gameEndTimestamp, gameStatus, gameGiftType, gameMedia, predictionMedia, predictionResult, gameGiftMedia, createTimestamp, expireTimestamp, updateTimestamp, isPromoGame);
            }

            // Some properties were absent: use the synthetic constructor that applies defaults.
            Constructor localConstructor = this.constructorRef;
            // The lookup runs only for the first incomplete object, and later calls reuse the
            // cached constructor.
            if (localConstructor == null) {
               Class type = Game.class;
               // Twenty property types, then the int mask and the marker type, 22 in all; if this
               // order does not match Game's constructor exactly, getDeclaredConstructor throws
               // NoSuchMethodException, which leaves through rethrow.
               Class[] parameterTypes = new Class[22];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = String.class;
               parameterTypes[5] = String.class;
               parameterTypes[6] = List.class;
               parameterTypes[7] = GameDescription.class;
               parameterTypes[8] = String.class;
               parameterTypes[9] = String.class;
               parameterTypes[10] = String.class;
               parameterTypes[11] = String.class;
               parameterTypes[12] = GeneralCardDetails.class;
               parameterTypes[13] = List.class;
               parameterTypes[14] = PredictionResult.class;
               parameterTypes[15] = GeneralCardDetails.class;
               parameterTypes[16] = String.class;
               parameterTypes[17] = String.class;
               parameterTypes[18] = String.class;
               parameterTypes[19] = Boolean.class;
               // Integer.TYPE is the primitive int class, matching the mask parameter.
               parameterTypes[20] = Integer.TYPE;
               parameterTypes[21] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               localConstructor = type.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "Game::class.java.getDecl…his.constructorRef = it }");
            }

            // Set bits in mask0 name the arguments to replace with defaults, so if only gameId and
            // gameName were missing, mask0 is -1048576 | 3 = -1048573; the trailing null fills the
            // marker parameter.
            Object instance = localConstructor.newInstance(gameId, gameName, gameTokenId, gameType, gameQuestionThreshold, gameQuestionType, gameQuestions, gameDescription, gameStartTimestamp, gameEndTimestamp, gameStatus, gameGiftType, gameMedia, predictionMedia, predictionResult, gameGiftMedia, createTimestamp, expireTimestamp, updateTimestamp, isPromoGame, mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Game)instance;
         }
      } catch (Throwable throwable) {
         // Lets IOException from the reader and reflection exceptions leave as thrown, although
         // fromJson declares none.
         throw rethrow(throwable);
      }
   }

   /**
    * Writes every property in options order under its JSON name; null properties are passed to
    * their adapters rather than skipped, so whether they appear depends on those adapters and the
    * writer.
    */
   @Override
   public void toJson(JsonWriter writer, Game value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Game is refused here rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("gameId");
         this.stringAdapter.toJson(writer, value_.getGameId());
         writer.name("gameName");
         this.stringAdapter.toJson(writer, value_.getGameName());
         writer.name("gameTokenId");
         this.stringAdapter.toJson(writer, value_.getGameTokenId());
         writer.name("gameType");
         this.stringAdapter.toJson(writer, value_.getGameType());
         writer.name("gameQuestionThreshold");
         this.stringAdapter.toJson(writer, value_.getGameQuestionThreshold());
         writer.name("gameQuestionType");
         this.stringAdapter.toJson(writer, value_.getGameQuestionType());
         writer.name("gameQuestions");
         this.gameQuestionsAdapter.toJson(writer, value_.getGameQuestions());
         writer.name("gameDescription");
         this.gameDescriptionAdapter.toJson(writer, value_.getGameDescription());
         writer.name("gameStartTimestamp");
         this.stringAdapter.toJson(writer, value_.getGameStartTimestamp());
         writer.name("gameEndTimestamp");
         this.stringAdapter.toJson(writer, value_.getGameEndTimestamp());
         writer.name("gameStatus");
         this.stringAdapter.toJson(writer, value_.getGameStatus());
         writer.name("gameGiftType");
         this.stringAdapter.toJson(writer, value_.getGameGiftType());
         writer.name("gameMedia");
         this.gameMediaAdapter.toJson(writer, value_.getGameMedia());
         writer.name("predictionMedia");
         this.predictionMediaAdapter.toJson(writer, value_.getPredictionMedia());
         writer.name("predictionResult");
         this.predictionResultAdapter.toJson(writer, value_.getPredictionResult());
         writer.name("gameGiftMedia");
         this.gameMediaAdapter.toJson(writer, value_.getGameGiftMedia());
         writer.name("createTimestamp");
         this.stringAdapter.toJson(writer, value_.getCreateTimestamp());
         writer.name("expireTimestamp");
         this.stringAdapter.toJson(writer, value_.getExpireTimestamp());
         writer.name("updateTimestamp");
         this.stringAdapter.toJson(writer, value_.getUpdateTimestamp());
         writer.name("isPromoGame");
         this.promoGameAdapter.toJson(writer, value_.isPromoGame());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 26 is the exact length: 21 for the prefix, 4 for Game and 1 for the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder(26);
      StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
      String name = "Game";
      String result = prefixed.append(name).append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions unchanged, as Kotlin does.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it never fails and the throwable keeps its real
      // type; the RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
