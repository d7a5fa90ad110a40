/*
 * Adapts the GameApi to the BookingRemoteDataSource interface. Each data source method makes one
 * GameApi call under a different name: it fetches games, predictions and subscription items,
 * submits answers, predictions and subscription entries, redeems gifts or validates promo codes.
 * The caller's Continuation is forwarded with every call, so the API's result or suspension comes
 * back as the Object return value. The only state is the API reference set in the constructor.
 */
package app.winservice;

import app.game.remote.GameApi;

import data.remote.BookingRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

/**
 * Implements {@link BookingRemoteDataSource} by passing every call
 * unchanged to the WinService {@link GameApi}.
 */
public final class WinServiceAdapter
        implements BookingRemoteDataSource {

    /**
     * Set once in the constructor and used by every method.
     */
    private final GameApi winServiceAPI;

    public WinServiceAdapter(GameApi winServiceAPI) {
        super();
        // A null API is rejected with an exception at construction.
        Intrinsics.checkNotNullParameter(winServiceAPI, "winServiceAPI");
        this.winServiceAPI = winServiceAPI;
    }

    // -----------------------------------------------------------------------
    // BookingRemoteDataSource
    // -----------------------------------------------------------------------

    @Override
    public Object fetchBooking(final String tokenId, final Continuation $completion) throws Exception {
        // Fetches the game list for the token through getGames.
        return winServiceAPI.getGames(tokenId, $completion);
    }

    @Override
    public Object fetchBookingsByStatus(final String tokenId, final String gameId, final String answer,
            final int choice, final Continuation $completion) throws Exception {
        // Submits an answer and a numeric choice for a game, keeping the argument order.
        return winServiceAPI.submitGameAnswer(tokenId, gameId, answer, choice, $completion);
    }

    @Override
    public Object fetchBookingsPage(final String tokenId, final String subscriptionGameId, final String number,
            final String symbol, final int maxNumber, final Continuation $completion) throws Exception {
        // Submits a subscription game entry, passing the number, symbol and maximum number in the
        // same order.
        return winServiceAPI.submitSubscriptionGame(tokenId, subscriptionGameId, number, symbol, maxNumber, $completion);
    }

    @Override
    public Object createBooking(final String tokenId, final String giftGameId, final String code,
            final Continuation $completion) throws Exception {
        // Redeems a gift game with the given code.
        return winServiceAPI.redeemGift(tokenId, giftGameId, code, $completion);
    }

    /**
     * The two scores are the prediction's answer and choice, in that order.
     */
    @Override
    public Object searchBookings(final String gameId, final String tokenId, final String homeTeamPrediction,
            final String awayTeamPrediction, final Continuation $completion) throws Exception {
        // gameId and tokenId arrive in that order, but submitPredict receives the token first; the
        // home prediction is passed before the away prediction.
        return winServiceAPI.submitPredict(tokenId, gameId, homeTeamPrediction, awayTeamPrediction, $completion);
    }

    @Override
    public Object updateBooking(final String promoCode, final String gameId, final String tokenId,
            final Continuation $completion) throws Exception {
        // Validates a promo code, keeping the argument order, with the token last.
        return winServiceAPI.validatePromoCode(promoCode, gameId, tokenId, $completion);
    }

    @Override
    public Object cancelBooking(final String tokenId, final String gameId, final Continuation $completion) throws Exception {
        // Reads the user's prediction for a game through getPrediction, token first.
        return winServiceAPI.getPrediction(tokenId, gameId, $completion);
    }

    @Override
    public Object rateBooking(final String gameId, final String tokenId, final Continuation $completion) throws Exception {
        // Loads a subscription game with the game id first, unlike getGame below.
        return winServiceAPI.getSubscriptionGame(gameId, tokenId, $completion);
    }

    @Override
    public Object confirmBooking(final String gameId, final String tokenId, final Continuation $completion) throws Exception {
        // Loads a subscription gift, game id first.
        return winServiceAPI.getSubscriptionGift(gameId, tokenId, $completion);
    }

    @Override
    public Object reportBooking(final String tokenId, final String gameId, final Continuation $completion) throws Exception {
        // Loads a single game, token first.
        return winServiceAPI.getGame(tokenId, gameId, $completion);
    }

    @Override
    public Object uploadBookingPhoto(final String gameId, final String tokenId, final Continuation $completion) throws Exception {
        // Loads the user's game record, game id first.
        return winServiceAPI.getUserGame(gameId, tokenId, $completion);
    }

    @Override
    public Object fetchBookingHistory(final String tokenId, final Continuation $completion) throws Exception {
        // Fetches prediction results for the token.
        return winServiceAPI.getPredictionResult(tokenId, $completion);
    }
}
