/*
 * Exposes game, gift, prediction and promo-code queries as Flows of StateValue, each backed by one
 * call on BookingRemoteDataSource. Every public method builds an anonymous Fetcher on the IO
 * dispatcher. That Fetcher's fetch forwards the method's arguments to a single data-provider call,
 * and its toStateValue turns the typed response into a StateValue.ErrorStateValue carrying a
 * domain value. The injected mappers are read only inside those conversions, and getGames combines
 * two of them to build cards. The class keeps no state between calls beyond the collaborators set
 * in the constructor.
 */
package app.auth2;

import com.dalvirel.repository.models.Game;
import com.dalvirel.repository.models.GeneralCardDetails;
import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.UserGame;
import com.dalvirel.repository.models.responses.GameResponse;
import com.dalvirel.repository.models.responses.GamesResponse;
import com.dalvirel.repository.models.responses.PromoCodeValidationResponse;
import com.dalvirel.repository.models.responses.SubmitGameResponse;
import com.dalvirel.repository.models.responses.SubmitPredictResponse;
import com.dalvirel.repository.models.responses.SubmitSubscriptionGameResponse;
import com.dalvirel.repository.models.responses.SubscriptionGiftGame;
import com.dalvirel.repository.models.responses.UserPrediction;
import com.dalvirel.repository.models.responses.UserPredictionResult;
import com.dalvirel.repository.models.responses.UserSubscriptionGame;

import app.cards.mapper.CardMapper;
import app.cards.CardItem;
import app.cards.CardType;
import app.mapper.GameMapperSource;
import app.mapper.GamesMapperSource;
import app.mapper.PredictionMapperSource;
import app.mapper.SubscriptionMapperSource;
import app.model.ErrorInfo;
import app.model.GameDetails;
import app.model.GiftGameResult;
import model.PromoCodeResult;
import app.model.UserPredictionResultDomainModel;
import app.state.StateValue;

import data.remote.BookingRemoteDataSource;

import fetch.typed.Fetcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import repository.GameRepository;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public final class GameRepositoryImpl implements GameRepository {

    /**
     * Collaborators set once in the constructor and never reassigned here. The anonymous fetchers
     * reach them through the getters below rather than through the fields.
     */
    private BookingRemoteDataSource dataProvider;
    private CardMapper cardsSystemMapperManager;
    private GamesMapperSource mapper;
    private GameMapperSource gameMapper;
    private PredictionMapperSource predictMapper;
    private SubscriptionMapperSource subscriptionGameMapper;

    /**
     * Stores each argument as given, with no null checks. A null collaborator only fails later,
     * when a query's fetch or toStateValue dereferences it.
     */
    public GameRepositoryImpl(BookingRemoteDataSource dataProvider,
                              CardMapper cardsSystemMapperManager,
                              GamesMapperSource mapper,
                              GameMapperSource gameMapper,
                              PredictionMapperSource predictMapper,
                              SubscriptionMapperSource subscriptionGameMapper) {
        this.dataProvider = dataProvider;
        this.cardsSystemMapperManager = cardsSystemMapperManager;
        this.mapper = mapper;
        this.gameMapper = gameMapper;
        this.predictMapper = predictMapper;
        this.subscriptionGameMapper = subscriptionGameMapper;
    }

    public final BookingRemoteDataSource getDataProvider() {
        return dataProvider;
    }

    public final CardMapper getCardsSystemMapperManager() {
        return cardsSystemMapperManager;
    }

    public final GamesMapperSource getMapper() {
        return mapper;
    }

    public final GameMapperSource getGameMapper() {
        return gameMapper;
    }

    public final PredictionMapperSource getPredictMapper() {
        return predictMapper;
    }

    public final SubscriptionMapperSource getSubscriptionGameMapper() {
        return subscriptionGameMapper;
    }


    @Override
    public Flow<StateValue> getSubscriptionGameState(final String gameId, final String tokenId) {
        // The IO dispatcher is looked up on every call and handed to the Fetcher constructor;
        // every query method below repeats this pattern.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<UserSubscriptionGame, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                // Returns true unconditionally, the same value every Fetcher in this class
                // returns.
                return true;
            }

            @Override
            public StateValue toStateValue(UserSubscriptionGame response) {
                // The first flag comes from whether a game result is present. A null result gives
                // false with a null result, and a non-null result gives true with that same value.
                // The set id, assigned gift code and redemption flag are copied through unchanged.
                GiftGameResult gameResult = new GiftGameResult(
                        response.getGameResult() != null,
                        response.getGameResult(),
                        response.getGameSetId(),
                        response.getGiftCodeAssigned(),
                        response.getIsGiftRedeemed()
                );

                // The first argument is the emitted value; the remaining arguments are the same
                // constants used by every conversion in this class.
                return new StateValue.ErrorStateValue(gameResult, null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // Here gameId comes before tokenId, while several other calls take tokenId first.
                // Keep each call's argument order matched to its data-provider signature.
                return getDataProvider().rateBooking(gameId, tokenId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getGiftCodeState(final String tokenId, final String gameId, final String gameSetId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<UserSubscriptionGame, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(UserSubscriptionGame response) {
                // Only the assigned gift code is emitted; every other field of the response is
                // dropped.
                return new StateValue.ErrorStateValue(response.getGiftCodeAssigned(), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // gameSetId is forwarded only by this call and by submitSubscriptionGame.
                return getDataProvider().createBooking(tokenId, gameId, gameSetId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> submitGameResult(final String tokenId, final String gameId, final String gameResult, final int resultCode) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<SubmitGameResponse, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(SubmitGameResponse response) {
                // The response is not read. The emitted GameDetails has every field null plus one
                // fixed constant, so every successful submission yields the same value.
                return new StateValue.ErrorStateValue(new GameDetails(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // resultCode travels as a plain int next to the string game result.
                return getDataProvider().fetchBookingsByStatus(tokenId, gameId, gameResult, resultCode, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getGames(final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<GamesResponse, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(GamesResponse response) {
                // The games mapper turns the whole response into a list read in step with
                // response.getGames(). It must hold at least as many entries as there are games,
                // or get(index) below throws IndexOutOfBoundsException.
                List cardTypes = (List) getMapper().getMapper().map(response);

                // Each game becomes a card, built from the mapped entry at the same index
                Iterable games = response.getGames();
                // Captured so the loop can reach the enclosing repository's card mapper from
                // inside the anonymous Fetcher.
                GameRepositoryImpl repository = GameRepositoryImpl.this;

                // Initial capacity is the game count when games is a Collection, otherwise 10. For
                // three games the list starts with room for three.
                Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
                int index = 0;

                for (Object item : games) {
                    int nextIndex = index + 1;
                    // Guards against int overflow. Once more than Integer.MAX_VALUE items have
                    // been counted, index wraps negative, and throwIndexOverflow raises an
                    // exception instead of letting cardTypes be read at a negative position.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    Game game = (Game) item;
                    GeneralCardDetails details = game.getGameMedia();
                    // A game without media still yields a card, built from a GeneralCardDetails
                    // whose fields are all null apart from one constant. The output therefore
                    // holds exactly one card per game.
                    if (details == null) {
                        details = new GeneralCardDetails(null, null, null, null, null, 31, null);
                    }
                    // A mapper is chosen per game from the fixed Type9 card type and the mapped
                    // entry at the same index. For games [a, b], a's details go through the mapper
                    // made from cardTypes.get(0), and b's through the one made from
                    // cardTypes.get(1).
                    CardItem card = (CardItem) repository.getCardsSystemMapperManager().cardMapper(CardType.Type9.getValue(), cardTypes.get(index)).map(details);
                    mapped.add(card);
                    index = nextIndex;
                }

                // Converted with toList before emitting, so the working ArrayList is not the value
                // handed to callers.
                List items = CollectionsKt.toList(mapped);

                return new StateValue.ErrorStateValue(items, null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().fetchBooking(tokenId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getGift(final String gameId, final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<SubscriptionGiftGame, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(SubscriptionGiftGame response) {
                // The subscription mapper converts the entire gift response, and its output is
                // emitted without further changes.
                return new StateValue.ErrorStateValue(
                        getSubscriptionGameMapper().getMapper().map(response)
                        , null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().confirmBooking(gameId, tokenId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getUserPrediction(final String gameId, final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<UserPrediction, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(UserPrediction response) {
                // The prediction mapper receives the whole UserPrediction response; no fields are
                // picked out beforehand.
                return new StateValue.ErrorStateValue(
                        getPredictMapper().getMapper().map(response),
                        null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().cancelBooking(tokenId, gameId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getPredictionResult(final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<UserPredictionResult, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(UserPredictionResult response) {
                // The media holder may be null. In that case the domain model gets a null URL
                // instead of failing; otherwise only the URL is kept.
                ResponseMedia media = response.getPredictionResult();
                UserPredictionResultDomainModel result = new UserPredictionResultDomainModel(
                        media != null ? media.getUrl() : null
                );

                return new StateValue.ErrorStateValue(result, null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().fetchBookingHistory(tokenId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> submitPrediction(final String gameId, final String tokenId, final String homeTeamPrediction, final String awayTeamPrediction) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<SubmitPredictResponse, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(SubmitPredictResponse response) {
                // The response is ignored. The emitted ErrorInfo has all fields null plus one
                // constant, the same for every successful submission.
                return new StateValue.ErrorStateValue(new ErrorInfo(null, null, null, null, 15, null), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // Home and away predictions are passed as strings, in that order, after gameId and
                // tokenId.
                return getDataProvider().searchBookings(gameId, tokenId, homeTeamPrediction, awayTeamPrediction, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> validatePromoCode(final String code, final String gameId, final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<PromoCodeValidationResponse, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(PromoCodeValidationResponse response) {
                // PromoCodeResult comes from its no-argument constructor, so nothing from the
                // validation response reaches the caller.
                return new StateValue.ErrorStateValue(new PromoCodeResult(), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().updateBooking(code, gameId, tokenId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> submitSubscriptionGame(final String tokenId, final String gameId, final String gameSetId, final String gameResult, final int page) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<SubmitSubscriptionGameResponse, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(SubmitSubscriptionGameResponse response) {
                // Emits the nested result object from the response; if that getter returns null,
                // the emitted value is null.
                return new StateValue.ErrorStateValue(response.getSubmitSubscriptionGameResultResponse(), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // page is forwarded unchanged as the last argument before the continuation.
                return getDataProvider().fetchBookingsPage(tokenId, gameId, gameSetId, gameResult, page, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getUserGame(final String gameId, final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<UserGame, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(UserGame response) {
                // Only the game result of the user's game is emitted; the rest of UserGame is
                // discarded.
                return new StateValue.ErrorStateValue(response.getGameResult(), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().uploadBookingPhoto(gameId, tokenId, continuation);
            }
        }.flow();
    }

    @Override
    public Flow<StateValue> getGame(final String gameId, final String tokenId) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return new Fetcher<GameResponse, StateValue>(dispatcher) {
            @Override
            protected boolean hasMore() {
                return true;
            }

            @Override
            public StateValue toStateValue(GameResponse response) {
                // The inner Game is extracted before mapping, so the game mapper receives the Game
                // itself and not the GameResponse wrapper.
                return new StateValue.ErrorStateValue(getGameMapper().getMapper().map(response.getGame()), null, false, 6, null);
            }

            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return getDataProvider().reportBooking(tokenId, gameId, continuation);
            }
        }.flow();
    }
}
