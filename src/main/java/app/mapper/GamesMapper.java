/*
 * Turns a GamesResponse into a list of GameDetails by running each game through the single-game
 * mapper supplied at construction. The result keeps the response order and is a mutable list.
 */
package app.mapper;

import com.dalvirel.repository.models.Game;
import com.dalvirel.repository.models.responses.GamesResponse;

import app.model.GameDetails;

import fetch.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GamesMapper implements GamesMapperSource {

   private GameMapperSource gameMapper;

   public GamesMapper(GameMapperSource gameMapper) {
      super();
      // A null single-game mapper is rejected when the object is built.
      Intrinsics.checkNotNullParameter(gameMapper, "gameMapper");
      this.gameMapper = gameMapper;
   }

   @Override
   public ResponseMapper getMapper() {
      return new ResponseMapper<GamesResponse, List<GameDetails>>() {
         @Override
         public List<GameDetails> map(GamesResponse gamesResponse) {
            return mapGames(gamesResponse);
         }

         public List<GameDetails> mapGames(GamesResponse responseModel) {
            Intrinsics.checkNotNullParameter(responseModel, "responseModel");
            // getGames() is iterated directly, so it must not be null. For each game a mapper is
            // fetched from gameMapper again and its untyped result is cast to GameDetails.
            Iterable<Game> iterable = responseModel.getGames();
            GamesMapper outer = GamesMapper.this;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Game game : iterable) {
               arrayList.add((GameDetails) outer.gameMapper.getMapper().map(game));
            }
            return CollectionsKt.toMutableList(arrayList);
         }
      };
   }
}
