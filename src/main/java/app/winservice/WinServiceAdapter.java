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

    private final GameApi winServiceAPI;

    /**
     * Every call below goes through this single GameApi instance, so it must be set before any
     * method is used.
     */
    public WinServiceAdapter(GameApi winServiceAPI) {
        super();
        Intrinsics.checkNotNullParameter(winServiceAPI, "winServiceAPI");
        this.winServiceAPI = winServiceAPI;
    }

    // -----------------------------------------------------------------------
    // BookingRemoteDataSource
    // -----------------------------------------------------------------------

    @Override
    public Object createBooking(
            final String token,
            final String userId,
            final String prizeId,
            final Continuation $completion) throws Exception {
        // Arguments pass straight through in the same order. GameApi's result, including any
        // exception, reaches the caller unchanged.
        return winServiceAPI.createBooking(token, userId, prizeId, $completion);
    }

    @Override
    public Object cancelBooking(
            final String token,
            final String bookingId,
            final Continuation $completion) throws Exception {
        return winServiceAPI.cancelBooking(token, bookingId, $completion);
    }

    /**
     * All four request values are Strings, so swapping two of them still compiles. They must stay
     * in GameApi's parameter order.
     */
    @Override
    public Object fetchBooking(
            final String token,
            final String userId,
            final String bookingId,
            final String filterRequest,
            final Continuation $completion) throws Exception {
        return winServiceAPI.fetchBooking(token, userId, bookingId, filterRequest, $completion);
    }

    @Override
    public Object updateBooking(
            final String token,
            final String bookingId,
            final String updateRequest,
            final Continuation $completion) throws Exception {
        return winServiceAPI.updateBooking(token, bookingId, updateRequest, $completion);
    }

    @Override
    public Object searchBookings(
            final String filterRequest,
            final Continuation $completion) throws Exception {
        return winServiceAPI.searchBookings(filterRequest, $completion);
    }

    @Override
    public Object fetchBookingsPage(
            final String nextCursor,
            final Continuation $completion) throws Exception {
        return winServiceAPI.fetchBookingsPage(nextCursor, $completion);
    }

    /**
     * Four adjacent String parameters are forwarded by position. Reordering them here or in
     * GameApi would compile and silently change the request.
     */
    @Override
    public Object fetchBookingsByStatus(
            final String bookingStatus,
            final String paymentStatus,
            final String sortField,
            final String sortDirection,
            final int page,
            final Continuation $completion) throws Exception {
        return winServiceAPI.fetchBookingsByStatus(bookingStatus, paymentStatus, sortField, sortDirection, page, $completion);
    }

    /**
     * The cursor and page number are forwarded unchanged alongside the booking id.
     */
    @Override
    public Object confirmBooking(
            final String token,
            final String bookingId,
            final String nextCursor,
            final int page,
            final Continuation $completion) throws Exception {
        return winServiceAPI.confirmBooking(token, bookingId, nextCursor, page, $completion);
    }

    @Override
    public Object fetchBookingHistory(
            final String token,
            final String userId,
            final Continuation $completion) throws Exception {
        return winServiceAPI.fetchBookingHistory(token, userId, $completion);
    }

    @Override
    public Object reportBooking(
            final String token,
            final String bookingId,
            final Continuation $completion) throws Exception {
        return winServiceAPI.reportBooking(token, bookingId, $completion);
    }

    @Override
    public Object rateBooking(
            final String token,
            final String bookingId,
            final Continuation $completion) throws Exception {
        return winServiceAPI.rateBooking(token, bookingId, $completion);
    }

    @Override
    public Object uploadBookingPhoto(
            final String uploadRequest,
            final String photoUrl,
            final Continuation $completion) throws Exception {
        return winServiceAPI.uploadBookingPhoto(uploadRequest, photoUrl, $completion);
    }
}
