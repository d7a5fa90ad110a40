/*
 * Converts between JSON objects and SubscriptionGiftGame values for Moshi. The constructor asks
 * the Moshi instance for one delegate adapter per distinct property type, and fromJson and toJson
 * route each of the thirteen JSON names through the matching delegate. fromJson records in a bit
 * mask which names it has seen. If all thirteen arrived it calls the plain constructor; otherwise
 * it uses a defaults-aware constructor found by reflection and cached in constructorRef. toJson
 * writes all thirteen names in the same order as the options table.
 */
package com.dalvirel.repository.models.responses;

import com.dalvirel.repository.models.GameDescription;
import com.dalvirel.repository.models.ResponseMedia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import java.io.IOException;

public final class SubscriptionGiftGameJsonAdapter extends JsonAdapter<SubscriptionGiftGame> {
   /**
    * Name table for selectName. The position of each string is both its case number in fromJson
    * and its bit index in the mask, so reordering the table means renumbering both.
    */
   private final Options options;
   /**
    * One adapter serves all seven String properties: gameId, gameName, gameTokenId, gameGiftType
    * and the three timestamps.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<GameSet>> gameSetsAdapter;
   private final JsonAdapter<Integer> validityDurationAdapter;
   private final JsonAdapter<GameDescription> gameDescriptionAdapter;
   /**
    * Also used for gameGiftMedia, which has the same List of ResponseMedia type.
    */
   private final JsonAdapter<List<ResponseMedia>> gameMediaAdapter;
   private final JsonAdapter<Boolean> isDeletedAdapter;
   /**
    * Filled lazily by the first fromJson call that finds a property missing. It is volatile so
    * that a constructor stored by one thread is seen by others; a race only repeats the lookup.
    */
   private volatile Constructor<SubscriptionGiftGame> constructorRef;

   public SubscriptionGiftGameJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"gameId", "gameName", "gameTokenId", "gameSets", "validityDuration", "gameDescription", "gameMedia", "gameGiftType", "gameGiftMedia", "isDeleted", "createTimestamp", "expireTimestamp", "updateTimestamp"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"gameId\", \"gameName\",…tamp\", \"updateTimestamp\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gameId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"gameId\")");
      this.stringAdapter = adapter;
      // Types.newParameterizedType builds the generic List of GameSet type at runtime, because
      // List.class alone would lose the element type.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, GameSet.class), SetsKt.emptySet(), "gameSets");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ySet(),\n      \"gameSets\")");
      this.gameSetsAdapter = adapter;
      adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "validityDuration");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…et(), \"validityDuration\")");
      this.validityDurationAdapter = adapter;
      adapter = moshi.adapter(GameDescription.class, SetsKt.emptySet(), "gameDescription");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GameDescri…Set(), \"gameDescription\")");
      this.gameDescriptionAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseMedia.class), SetsKt.emptySet(), "gameMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP… emptySet(), \"gameMedia\")");
      this.gameMediaAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isDeleted");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c… emptySet(), \"isDeleted\")");
      this.isDeletedAdapter = adapter;
   }

   @Override
   public SubscriptionGiftGame fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // All 32 bits start set and each property read clears its own bit, so any set bit among
         // the low thirteen means that name never appeared.
         int mask = -1;
         String gameId = null;
         String gameName = null;
         String gameTokenId = null;
         List gameSets = null;
         Integer validityDuration = null;
         GameDescription gameDescription = null;
         List gameMedia = null;
         String gameGiftType = null;
         List gameGiftMedia = null;
         Boolean isDeleted = null;
         String createTimestamp = null;
         String expireTimestamp = null;
         String updateTimestamp = null;

         while(reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 for any name not in the
            // table.
            switch(reader.selectName(this.options)) {
            // Unknown names are skipped rather than rejected, and skipValue also consumes a nested
            // object or array.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               gameId = (String)this.stringAdapter.fromJson(reader);
               // -2 is ~1, which clears bit 0; each later case clears bit n with ~(1 << n), so
               // case 4 uses -17, which is ~16. A repeated name overwrites the earlier value and
               // clears the same bit again. A JSON null that the delegate returns as null still
               // counts as present.
               mask &= -2;
               break;
            case 1:
               gameName = (String)this.stringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               gameTokenId = (String)this.stringAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               gameSets = (List)this.gameSetsAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               validityDuration = (Integer)this.validityDurationAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               gameDescription = (GameDescription)this.gameDescriptionAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               gameMedia = (List)this.gameMediaAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               gameGiftType = (String)this.stringAdapter.fromJson(reader);
               mask &= -129;
               break;
            case 8:
               gameGiftMedia = (List)this.gameMediaAdapter.fromJson(reader);
               mask &= -257;
               break;
            case 9:
               isDeleted = (Boolean)this.isDeletedAdapter.fromJson(reader);
               mask &= -513;
               break;
            case 10:
               createTimestamp = (String)this.stringAdapter.fromJson(reader);
               mask &= -1025;
               break;
            case 11:
               expireTimestamp = (String)this.stringAdapter.fromJson(reader);
               mask &= -2049;
               break;
            case 12:
               updateTimestamp = (String)this.stringAdapter.fromJson(reader);
               mask &= -4097;
            }
         }

         reader.endObject();
         Object result;
         // -8192 is ~8191, meaning all of the low thirteen bits are cleared and every name was
         // present. For example, if only validityDuration was missing, bit 4 stays set, mask is
         // -8176, and the reflective branch runs.
         if (mask == -8192) {
            result = new SubscriptionGiftGame(gameId, gameName, gameTokenId, gameSets, validityDuration, gameDescription, gameMedia, gameGiftType, gameGiftMedia, isDeleted, createTimestamp, expireTimestamp, updateTimestamp);
         } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            Constructor constructor = this.constructorRef;
            Constructor localConstructor;
            if (constructor == null) {
               Class gameClass = SubscriptionGiftGame.class;
               // Fifteen slots: the thirteen property types in declaration order, then an int for
               // the mask, then the marker class. Any change to the property list must be mirrored
               // here and in the newInstance call.
               Class[] parameterTypes = new Class[15];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = List.class;
               parameterTypes[4] = Integer.class;
               parameterTypes[5] = GameDescription.class;
               parameterTypes[6] = List.class;
               parameterTypes[7] = String.class;
               parameterTypes[8] = List.class;
               parameterTypes[9] = Boolean.class;
               parameterTypes[10] = String.class;
               parameterTypes[11] = String.class;
               parameterTypes[12] = String.class;
               parameterTypes[13] = Integer.TYPE;
               parameterTypes[14] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               // If no constructor with this exact signature exists, getDeclaredConstructor throws
               // NoSuchMethodException, which the catch below rethrows.
               constructor = gameClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               localConstructor = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "SubscriptionGiftGame::cl…his.constructorRef = it }");
            } else {
               localConstructor = constructor;
            }

            // Bits still set in mask tell the constructor which arguments to replace with
            // defaults. The trailing null fills the marker slot.
            result = localConstructor.newInstance(gameId, gameName, gameTokenId, gameSets, validityDuration, gameDescription, gameMedia, gameGiftType, gameGiftMedia, isDeleted, createTimestamp, expireTimestamp, updateTimestamp, mask, (Object)null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
         }

         return (SubscriptionGiftGame)result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SubscriptionGiftGame value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null is refused here. Callers that need null support wrap this adapter with nullSafe(),
      // which intercepts null before this method is reached.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every property is written, whatever its value, in the same order as the options table.
         writer.beginObject();
         writer.name("gameId");
         this.stringAdapter.toJson(writer, value.getGameId());
         writer.name("gameName");
         this.stringAdapter.toJson(writer, value.getGameName());
         writer.name("gameTokenId");
         this.stringAdapter.toJson(writer, value.getGameTokenId());
         writer.name("gameSets");
         this.gameSetsAdapter.toJson(writer, value.getGameSets());
         writer.name("validityDuration");
         this.validityDurationAdapter.toJson(writer, value.getValidityDuration());
         writer.name("gameDescription");
         this.gameDescriptionAdapter.toJson(writer, value.getGameDescription());
         writer.name("gameMedia");
         this.gameMediaAdapter.toJson(writer, value.getGameMedia());
         writer.name("gameGiftType");
         this.stringAdapter.toJson(writer, value.getGameGiftType());
         writer.name("gameGiftMedia");
         this.gameMediaAdapter.toJson(writer, value.getGameGiftMedia());
         writer.name("isDeleted");
         this.isDeletedAdapter.toJson(writer, value.isDeleted());
         writer.name("createTimestamp");
         this.stringAdapter.toJson(writer, value.getCreateTimestamp());
         writer.name("expireTimestamp");
         this.stringAdapter.toJson(writer, value.getExpireTimestamp());
         writer.name("updateTimestamp");
         this.stringAdapter.toJson(writer, value.getUpdateTimestamp());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 42 is the exact length of the result: 21 characters of prefix, 20 for the class name and 1
      // for the closing parenthesis.
      StringBuilder builder = new StringBuilder(42);
      String description = builder.append("GeneratedJsonAdapter(").append("SubscriptionGiftGame").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable leaves unchanged and
      // unwrapped. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...), so the compiler sees that branch end.
      throw (T) thrown;
   }
}
