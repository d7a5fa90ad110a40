/*
 * Converts a subscription gift game response into a GameDetails that carries only the id, token
 * id, description and game sets. Each set goes through convertSet, which picks the WINNER and
 * GAMEOVER prizes by type, builds the prize and gift redemption models, and maps questions through
 * toQuestionModels. There, each answer is flagged correct by exact equality with the question's
 * correct answer. A null set, description, redemption or question list is tolerated and yields
 * null fields or an empty list. The class keeps no state between calls.
 */
package app.mapper;

import com.dalvirel.repository.models.GameDescription;
import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.responses.GameSet;
import com.dalvirel.repository.models.responses.SetGiftRedemption;
import com.dalvirel.repository.models.responses.SetPrize;
import com.dalvirel.repository.models.responses.SubscriptionGameQuestion;
import com.dalvirel.repository.models.responses.SubscriptionGiftGame;

import app.model.GameDescriptionDomainModel;
import app.model.GameDetails;
import app.model.GameQuestionModel;
import app.model.GameSetDomainModel;
import app.model.QuestionAnswer;
import app.model.SetGiftRedemptionDomainModel;
import app.model.SetPrizeDomainModel;
import app.util2.MediaUtils;

import fetch.ResponseMapper;

import types.GameResultType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionMapper implements SubscriptionMapperSource {

   @Override
   public ResponseMapper getMapper() {
      // Each call builds a new anonymous mapper bound to this SubscriptionMapper, so it can reach
      // the conversion helpers.
      return new ResponseMapper<SubscriptionGiftGame, GameDetails>() {
         @Override
         public GameDetails map(SubscriptionGiftGame subscriptionGiftGame) {
            return mapGiftGame(subscriptionGiftGame);
         }

         public GameDetails mapGiftGame(SubscriptionGiftGame responseModel) {
            // A null response is rejected before any field is read.
            Intrinsics.checkNotNullParameter(responseModel, "responseModel");
            GameDescriptionDomainModel descriptionModel = SubscriptionMapper.this.convertDescription(responseModel.getGameDescription());
            List<GameSet> gameSets = responseModel.getGameSets();
            List<GameSetDomainModel> listV0 = null;
            // A missing set list stays null; otherwise the sets keep their order.
            if (gameSets != null) {
               Iterable<GameSet> iterable = gameSets;
               Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
               for (GameSet gameSet : iterable) {
                  arrayList.add(SubscriptionMapper.this.convertSet(gameSet));
               }
               listV0 = CollectionsKt.toMutableList(arrayList);
            }
            String gameId = responseModel.getGameId();
            String gameTokenId = responseModel.getGameTokenId();
            // Only id, token id, description and sets are given; the mask 67100604 lets every other argument take its default.
            return new GameDetails(gameId, gameTokenId, null, null, null, null, descriptionModel, null, null, null, null, null, null, listV0, null, null, null, null, null, null, null, null, null, null, null, null, 67100604, null);
         }
      };
   }

   /**
    * A null set is accepted. It yields null id, timer, image, link and flags, two prize models and
    * two redemption models whose fields are all null, and an empty question list.
    */
   private final GameSetDomainModel convertSet(GameSet gameSet) {
      SetPrize setPrize;
      SetPrize setPrize2;
      Object obj;
      Object obj2;
      SetPrize setPrize3;
      SetPrize setPrize4;
      Object obj3;
      Object obj4;
      List<ResponseMedia> setDescriptionMedia = gameSet != null ? gameSet.getSetDescriptionMedia() : null;
      String url = null;
      // Only the first description media entry supplies the set image URL, so get(0) needs a
      // non-null list to hold at least one entry.
      ResponseMedia responseMedia = setDescriptionMedia != null ? setDescriptionMedia.get(0) : null;
      String url2 = responseMedia != null ? responseMedia.getUrl() : null;
      String setId = gameSet != null ? gameSet.getSetId() : null;
      Integer setTimerDuration = gameSet != null ? gameSet.getSetTimerDuration() : null;
      // Scans the prize list in order for the first prize whose type equals the WINNER value,
      // using Intrinsics.areEqual as a null-safe comparison. No match, a null prize list or a null
      // set leaves setPrize null.
      if (gameSet != null) {
         Iterable setPrize5 = gameSet.getSetPrize();
         if (setPrize5 != null) {
            Iterator it = setPrize5.iterator();
            while (true) {
               if (!it.hasNext()) {
                  obj2 = null;
                  break;
               }
               obj2 = it.next();
               if (Intrinsics.areEqual(((SetPrize) obj2).getSetPrizeType(), GameResultType.WINNER.getValue())) {
                  break;
               }
            }
            setPrize = (SetPrize) obj2;
         } else {
            setPrize = null;
         }
      } else {
         setPrize = null;
      }
      // The winner image is the URL of that prize's first media entry; as with the set image, a
      // non-null media list must hold at least one entry.
      if (setPrize != null) {
         List<ResponseMedia> setPrizeMedia = setPrize.getSetPrizeMedia();
         ResponseMedia responseMedia2;
         if (setPrizeMedia != null && (responseMedia2 = setPrizeMedia.get(0)) != null) {
            url = responseMedia2.getUrl();
         }
      }
      // The same WINNER search runs again here for the title and once more for the text. Because
      // the list is the same, all three fields come from the same first match.
      if (gameSet != null) {
         Iterable setPrize6 = gameSet.getSetPrize();
         if (setPrize6 != null) {
            Iterator it2 = setPrize6.iterator();
            while (true) {
               if (!it2.hasNext()) {
                  obj3 = null;
                  break;
               }
               obj3 = it2.next();
               if (Intrinsics.areEqual(((SetPrize) obj3).getSetPrizeType(), GameResultType.WINNER.getValue())) {
                  break;
               }
            }
            setPrize2 = (SetPrize) obj3;
         } else {
            setPrize2 = null;
         }
      } else {
         setPrize2 = null;
      }
      String setPrizeTitle = setPrize2 != null ? setPrize2.getSetPrizeTitle() : null;
      if (gameSet != null) {
         Iterable setPrize7 = gameSet.getSetPrize();
         if (setPrize7 != null) {
            Iterator it3 = setPrize7.iterator();
            while (true) {
               if (!it3.hasNext()) {
                  obj4 = null;
                  break;
               }
               obj4 = it3.next();
               if (Intrinsics.areEqual(((SetPrize) obj4).getSetPrizeType(), GameResultType.WINNER.getValue())) {
                  break;
               }
            }
            setPrize3 = (SetPrize) obj4;
         } else {
            setPrize3 = null;
         }
      } else {
         setPrize3 = null;
      }
      // Builds the winner prize model from the image URL, title and text, each of which is null
      // when there is no winner prize.
      SetPrizeDomainModel setPrizeDomainModel = new SetPrizeDomainModel(url, setPrizeTitle, setPrize3 != null ? setPrize3.getSetPrizeText() : null);
      // The GAMEOVER prize is found the same way and fills the second prize model. Example: prizes
      // of types WINNER then GAMEOVER fill the winner model from the first and the game-over model
      // from the second; a list holding only a WINNER leaves every game-over field null.
      String setPrizeMedia2 = null;
      if (gameSet != null) {
         Iterable setPrize8 = gameSet.getSetPrize();
         if (setPrize8 != null) {
            Iterator it4 = setPrize8.iterator();
            while (true) {
               if (!it4.hasNext()) {
                  obj = null;
                  break;
               }
               obj = it4.next();
               if (Intrinsics.areEqual(((SetPrize) obj).getSetPrizeType(), GameResultType.GAMEOVER.getValue())) {
                  break;
               }
            }
            setPrize4 = (SetPrize) obj;
         } else {
            setPrize4 = null;
         }
      } else {
         setPrize4 = null;
      }
      if (setPrize4 != null) {
         List<ResponseMedia> setPrizeMedia3 = setPrize4.getSetPrizeMedia();
         ResponseMedia responseMedia3;
         if (setPrizeMedia3 != null && (responseMedia3 = setPrizeMedia3.get(0)) != null) {
            setPrizeMedia2 = responseMedia3.getUrl();
         }
      }
      SetPrizeDomainModel setPrizeDomainModel2 = new SetPrizeDomainModel(setPrizeMedia2, setPrize4 != null ? setPrize4.getSetPrizeTitle() : null, setPrize4 != null ? setPrize4.getSetPrizeText() : null);
      // A null question list yields an empty list, not null.
      List<GameQuestionModel> questionModels = toQuestionModels(gameSet != null ? gameSet.getSetQuestions() : null);
      String setExternalLink = gameSet != null ? gameSet.getSetExternalLink() : null;
      String setRedirectionType = gameSet != null ? gameSet.getSetRedirectionType() : null;
      // The winner and game-over redemption details are converted separately, and a missing one
      // becomes a model of nulls.
      SetGiftRedemptionDomainModel giftRedemptionModel = toGiftRedemptionModel(gameSet != null ? gameSet.getSetGiftRedemptionWinner() : null);
      SetGiftRedemptionDomainModel giftRedemptionModel2 = toGiftRedemptionModel(gameSet != null ? gameSet.getSetGiftRedemptionGameOver() : null);
      Boolean bool = null;
      Boolean isGameOverGift = gameSet != null ? gameSet.isGameOverGift() : null;
      if (gameSet != null) {
         bool = gameSet.isGiftCode();
      }
      // Arguments are positional; the gift-code flag is passed before the game-over gift flag.
      return new GameSetDomainModel(url2, setId, setTimerDuration, setPrizeDomainModel, setPrizeDomainModel2, questionModels, setExternalLink, setRedirectionType, bool, isGameOverGift, giftRedemptionModel, giftRedemptionModel2);
   }

   /**
    * The image URL comes from MediaUtils.findMediaUrl with the HERO_IMAGE tag, and only when media
    * exists. The title, text and extra details are copied as they are, and a null input gives all
    * four fields null.
    */
   private final SetGiftRedemptionDomainModel toGiftRedemptionModel(SetGiftRedemption setGiftRedemption) {
      List<ResponseMedia> setGiftRedemptionDescriptionMedia = setGiftRedemption != null ? setGiftRedemption.getSetGiftRedemptionDescriptionMedia() : null;
      String findMediaUrl = setGiftRedemptionDescriptionMedia != null ? MediaUtils.findMediaUrl(setGiftRedemptionDescriptionMedia, "HERO_IMAGE") : null;
      String setGiftRedemptionDescriptionTitle = setGiftRedemption != null ? setGiftRedemption.getSetGiftRedemptionDescriptionTitle() : null;
      String setGiftRedemptionDescriptionText = setGiftRedemption != null ? setGiftRedemption.getSetGiftRedemptionDescriptionText() : null;
      String setGiftRedemptionExtraDetails = setGiftRedemption != null ? setGiftRedemption.getSetGiftRedemptionExtraDetails() : null;
      return new SetGiftRedemptionDomainModel(findMediaUrl, setGiftRedemptionDescriptionTitle, setGiftRedemptionDescriptionText, setGiftRedemptionExtraDetails);
   }

   /**
    * Returns a new mutable list, empty for null input. Each subscription question keeps its id,
    * text and answers, while the update time, media URL and create time are passed as null.
    */
   private final List toQuestionModels(List list) {
      ArrayList arrayList = new ArrayList();
      if (list != null) {
         for (SubscriptionGameQuestion subscriptionGameQuestion : (List<SubscriptionGameQuestion>) list) {
            String questionId = subscriptionGameQuestion.getQuestionId();
            String questionText = subscriptionGameQuestion.getQuestionText();
            List<String> questionAnswers = subscriptionGameQuestion.getQuestionAnswers();
            List<QuestionAnswer> listV0 = null;
            // Answers arrive as plain strings, and each one becomes a QuestionAnswer flagged by
            // createMatchAnswer. Example: answers 2-1 and 1-1 with correct answer 1-1 give flags
            // false, then true.
            if (questionAnswers != null) {
               Iterable<String> iterable = questionAnswers;
               Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
               Iterator it = iterable.iterator();
               while (it.hasNext()) {
                  String answer = (String) it.next();
                  // The correct answer is read again for every answer, and a null is replaced by
                  // an empty string before the comparison.
                  String correctAnswer = subscriptionGameQuestion.getCorrectAnswer();
                  if (correctAnswer == null) {
                     correctAnswer = "";
                  }
                  arrayList2.add(this.createMatchAnswer(answer, correctAnswer));
               }
               listV0 = CollectionsKt.toMutableList(arrayList2);
            }
            arrayList.add(new GameQuestionModel(questionId, null, questionText, listV0, null, null, 50, null));
         }
      }
      return arrayList;
   }

   /**
    * Marks the answer correct only on exact, case-sensitive string equality with the expected
    * answer, and sets no media URL.
    */
   private final QuestionAnswer createMatchAnswer(String str, String str2) {
      return new QuestionAnswer(str, null, Boolean.valueOf(Intrinsics.areEqual(str, str2)), 2, null);
   }

   /**
    * A null description gives all-null fields, and an absent media list leaves the URL list null
    * rather than empty.
    */
   private final GameDescriptionDomainModel convertDescription(GameDescription gameDescription) {
      List listI = null;
      List<ResponseMedia> gameDescriptionMedia = gameDescription != null ? gameDescription.getGameDescriptionMedia() : null;
      if (gameDescriptionMedia != null) {
         listI = MediaUtils.getMediaUrls(gameDescriptionMedia);
      }
      String gameDescriptionTitle = gameDescription != null ? gameDescription.getGameDescriptionTitle() : null;
      String gameDescriptionText = gameDescription != null ? gameDescription.getGameDescriptionText() : null;
      return new GameDescriptionDomainModel(listI, gameDescriptionTitle, gameDescriptionText);
   }
}
