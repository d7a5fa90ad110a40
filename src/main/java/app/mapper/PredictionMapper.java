/*
 * Copies a user prediction's user UUID, away and home team predictions and game id, in that order,
 * into an ErrorInfo.
 */
package app.mapper;

import com.dalvirel.repository.models.responses.UserPrediction;

import app.model.ErrorInfo;

import fetch.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionMapper implements ResponseMapper {

   PredictionMapper() {}

   public ErrorInfo mapPrediction(UserPrediction responseModel) {
      Intrinsics.checkNotNullParameter(responseModel, "responseModel");
      String userUUID = responseModel.getUserUUID();
      String awayTeamPrediction = responseModel.getAwayTeamPrediction();
      String homeTeamPrediction = responseModel.getHomeTeamPrediction();
      String gameId = responseModel.getGameId();
      return new ErrorInfo(userUUID, awayTeamPrediction, homeTeamPrediction, gameId);
   }

   @Override
   public Object map(Object obj) {
      // This untyped entry point casts its argument, so only UserPrediction inputs are accepted.
      return mapPrediction((UserPrediction) obj);
   }
}
