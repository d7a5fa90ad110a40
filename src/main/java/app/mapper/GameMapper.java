/*
 * Converts a Game server response into the app's GameDetails model. getMapper returns a
 * ResponseMapper whose map call null-checks the game and hands it to convertGame. convertGame
 * copies the scalar fields and passes nested parts to the private helpers: questions go to
 * toQuestionModel (which uses toAnswerModel for each answer), the description to
 * toDescriptionModel, and the gift and game media to toCardDetailsModel. An absent question list,
 * description, media card or prediction media list becomes a null field or an empty list. The
 * class keeps no state, so each returned mapper works on its own.
 */
package app.mapper;

import com.dalvirel.repository.models.Game;
import com.dalvirel.repository.models.GameAnswer;
import com.dalvirel.repository.models.GameDescription;
import com.dalvirel.repository.models.GameQuestion;
import com.dalvirel.repository.models.GeneralCardDetails;
import com.dalvirel.repository.models.ResponseMedia;

import app.cards.MediaCard;
import app.model.GameDescriptionDomainModel;
import app.model.GameDetails;
import app.model.GameQuestionModel;
import app.model.GameSetDomainModel;
import app.model.QuestionAnswer;
import app.util2.DateFormatter;
import app.util2.MediaUtils;

import fetch.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GameMapper implements GameMapperSource {

   @Override
   public ResponseMapper getMapper() {
      // Each call builds a new anonymous mapper, which captures this GameMapper so it can reach
      // convertGame.
      return new ResponseMapper<Game, GameDetails>() {
         @Override
         public GameDetails map(Game game) {
            return mapGame(game);
         }

         public GameDetails mapGame(Game responseModel) {
            // A null game is rejected with an exception before any field is read.
            Intrinsics.checkNotNullParameter(responseModel, "responseModel");
            return GameMapper.this.convertGame(responseModel);
         }
      };
   }

   /**
    * Gathers every GameDetails argument in constructor order. Game sets are always empty here, and
    * the end date, time and hour strings all come from the same end timestamp.
    */
   private final GameDetails convertGame(Game game) {
      String gameId = game.getGameId();
      String gameTokenId = game.getGameTokenId();
      String gameType = game.getGameType();
      String gameQuestionThreshold = game.getGameQuestionThreshold();
      String gameQuestionType = game.getGameQuestionType();
      List<GameQuestion> gameQuestions = game.getGameQuestions();
      List<GameQuestionModel> listV0 = null;
      // A null question list stays null instead of becoming empty. Otherwise each question is
      // mapped in order into a list presized from the source size.
      if (gameQuestions != null) {
         Iterable<GameQuestion> iterable = gameQuestions;
         Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (GameQuestion gameQuestion : iterable) {
            arrayList.add(this.toQuestionModel(gameQuestion));
         }
         listV0 = CollectionsKt.toMutableList(arrayList);
      }
      List<GameQuestionModel> list = listV0;
      GameDescriptionDomainModel descriptionModel = this.toDescriptionModel(game.getGameDescription());
      String gameStartTimestamp = game.getGameStartTimestamp();
      String gameEndTimestamp = game.getGameEndTimestamp();
      String gameStatus = game.getGameStatus();
      String gameGiftType = game.getGameGiftType();
      MediaCard mediaCardDetailsModel = this.toCardDetailsModel(game.getGameGiftMedia());
      MediaCard mediaCardDetailsModel2 = this.toCardDetailsModel(game.getGameMedia());
      // Plain games carry no sets, so this slot is always filled with an empty list.
      List<GameSetDomainModel> listI = CollectionsKt.emptyList();
      String createTimestamp = game.getCreateTimestamp();
      String expireTimestamp = game.getExpireTimestamp();
      String updateTimestamp = game.getUpdateTimestamp();
      // The end timestamp is formatted three times with the patterns below, giving separate date,
      // time and hour strings for the same instant.
      DateFormatter dateFormatter = DateFormatter.INSTANCE;
      String gameEndTimestamp2 = game.getGameEndTimestamp();
      String endDate = dateFormatter.formatServerDate(gameEndTimestamp2, "dd/MM/yy");
      String gameEndTimestamp3 = game.getGameEndTimestamp();
      String endTime = dateFormatter.formatServerDate(gameEndTimestamp3, "hh:mm");
      String gameEndTimestamp4 = game.getGameEndTimestamp();
      String endHour = dateFormatter.formatServerDate(gameEndTimestamp4, "HH");
      List<ResponseMedia> predictionMedia = game.getPredictionMedia();
      // A missing entry in the prediction media list yields null URL and description. Entry 0
      // supplies the first URL and description, and entry 1 supplies the second.
      ResponseMedia responseMedia = predictionMedia != null ? CollectionsKt.getOrNull(predictionMedia, 0) : null;
      String url2 = responseMedia != null ? responseMedia.getUrl() : null;
      List<ResponseMedia> predictionMedia2 = game.getPredictionMedia();
      ResponseMedia responseMedia2 = predictionMedia2 != null ? CollectionsKt.getOrNull(predictionMedia2, 1) : null;
      String url3 = responseMedia2 != null ? responseMedia2.getUrl() : null;
      List<ResponseMedia> predictionMedia3 = game.getPredictionMedia();
      ResponseMedia responseMedia3 = predictionMedia3 != null ? CollectionsKt.getOrNull(predictionMedia3, 0) : null;
      String description = responseMedia3 != null ? responseMedia3.getDescription() : null;
      List<ResponseMedia> predictionMedia4 = game.getPredictionMedia();
      ResponseMedia responseMedia4 = predictionMedia4 != null ? CollectionsKt.getOrNull(predictionMedia4, 1) : null;
      // The second prediction description, taken from entry 1, is computed inline as the 24th
      // argument; the game name and the promo flag come last.
      return new GameDetails(gameId, gameTokenId, gameType, gameQuestionThreshold, gameQuestionType, list, descriptionModel, gameStartTimestamp, gameEndTimestamp, gameStatus, gameGiftType, mediaCardDetailsModel, mediaCardDetailsModel2, listI, createTimestamp, expireTimestamp, updateTimestamp, endDate, endTime, endHour, url2, url3, description, responseMedia4 != null ? responseMedia4.getDescription() : null, game.getGameName(), game.isPromoGame());
   }

   /**
    * A null description gives a model whose URL list, title and text are all null. When the
    * description exists but has no media list, the URL list is also left null rather than empty,
    * unlike toCardDetailsModel.
    */
   private final GameDescriptionDomainModel toDescriptionModel(GameDescription gameDescription) {
      List listI = null;
      List<ResponseMedia> gameDescriptionMedia = gameDescription != null ? gameDescription.getGameDescriptionMedia() : null;
      if (gameDescriptionMedia != null) {
         listI = MediaUtils.getMediaUrls(gameDescriptionMedia);
      }
      String gameDescriptionTitle = gameDescription != null ? gameDescription.getGameDescriptionTitle() : null;
      String gameDescriptionText = gameDescription != null ? gameDescription.getGameDescriptionText() : null;
      return new GameDescriptionDomainModel(listI, gameDescriptionTitle, gameDescriptionText);
   }

   /**
    * Each answer element must be non-null because it is dereferenced directly. An answer without
    * media gets a null URL, and the nullable correctness flag is passed on without a default.
    */
   private final QuestionAnswer toAnswerModel(GameAnswer gameAnswer) {
      String answerText = gameAnswer.getAnswerText();
      ResponseMedia answerMedia = gameAnswer.getAnswerMedia();
      String url = null;
      if (answerMedia != null) {
         url = answerMedia.getUrl();
      }
      Boolean correct = gameAnswer.isCorrect();
      return new QuestionAnswer(answerText, url, correct);
   }

   /**
    * Answers stay null when the question has none; otherwise they are mapped in order through
    * toAnswerModel. The question media contributes only its URL.
    */
   private final GameQuestionModel toQuestionModel(GameQuestion gameQuestion) {
      String questionId = gameQuestion.getQuestionId();
      String updateTimestamp = gameQuestion.getUpdateTimestamp();
      String questionText = gameQuestion.getQuestionText();
      List<GameAnswer> questionAnswers = gameQuestion.getQuestionAnswers();
      List<QuestionAnswer> listV0 = null;
      if (questionAnswers != null) {
         Iterable<GameAnswer> iterable = questionAnswers;
         Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (GameAnswer gameAnswer : iterable) {
            arrayList.add(this.toAnswerModel(gameAnswer));
         }
         listV0 = CollectionsKt.toMutableList(arrayList);
      }
      ResponseMedia questionMedia = gameQuestion.getQuestionMedia();
      String url = questionMedia != null ? questionMedia.getUrl() : null;
      String createTimestamp = gameQuestion.getCreateTimestamp();
      return new GameQuestionModel(questionId, updateTimestamp, questionText, listV0, url, createTimestamp);
   }

   /**
    * Never returns null. A missing card gives a MediaCard with null id, title, subtitle and info
    * text and an empty URL list. For example, a card that has media but no title yields its media
    * URLs and a null title.
    */
   private final MediaCard toCardDetailsModel(GeneralCardDetails generalCardDetails) {
      String id = generalCardDetails != null ? generalCardDetails.getId() : null;
      String title = generalCardDetails != null ? generalCardDetails.getTitle() : null;
      String subtitle = generalCardDetails != null ? generalCardDetails.getSubtitle() : null;
      List<ResponseMedia> media = generalCardDetails != null ? generalCardDetails.getMedia() : null;
      List mediaUrls = media != null ? MediaUtils.getMediaUrls(media) : null;
      if (mediaUrls == null) {
         mediaUrls = CollectionsKt.emptyList();
      }
      String infoText = generalCardDetails != null ? generalCardDetails.getInfoText() : null;
      return new MediaCard(id, title, subtitle, mediaUrls, infoText);
   }
}
