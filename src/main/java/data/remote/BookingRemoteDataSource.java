/*
 * Declares the suspending remote calls for bookings: fetching a single booking, listing by status
 * or by page, creating, searching, changing a booking's state, rating, photo upload and history.
 * Every method takes a Kotlin Continuation last, returns Object as the suspend result and declares
 * a checked Exception, so callers must handle failures from any of them.
 */
package data.remote;

import kotlin.coroutines.Continuation;

public interface BookingRemoteDataSource {
    public abstract Object fetchBooking(final String bookingId, final Continuation $completion) throws Exception;

    /**
     * Here the offset from is an int, unlike fetchBookingsPage, which takes from as a String
     * together with an explicit page size.
     */
    public abstract Object fetchBookingsByStatus(final String assetId, final String type, final String value, final int from, final Continuation $completion) throws Exception;

    public abstract Object fetchBookingsPage(final String assetId, final String type, final String value, final String from, final int size, final Continuation $completion) throws Exception;

    /**
     * createBooking is keyed by assetId, while the update, cancel, rate, confirm, report and photo
     * calls are keyed by bookingId.
     */
    public abstract Object createBooking(final String assetId, final String value, final String from, final Continuation $completion) throws Exception;

    public abstract Object searchBookings(final String assetId, final String query, final String date, final String apiEndpoint, final Continuation $completion) throws Exception;

    public abstract Object updateBooking(final String bookingId, final String value, final String from, final Continuation $completion) throws Exception;

    public abstract Object cancelBooking(final String bookingId, final String from, final Continuation $completion) throws Exception;

    public abstract Object rateBooking(final String bookingId, final String rate, final Continuation $completion) throws Exception;

    public abstract Object confirmBooking(final String bookingId, final String value, final Continuation $completion) throws Exception;

    public abstract Object reportBooking(final String bookingId, final String value, final Continuation $completion) throws Exception;

    public abstract Object uploadBookingPhoto(final String bookingId, final String value, final Continuation $completion) throws Exception;

    /**
     * History is requested only by the from string, with no asset or booking id.
     */
    public abstract Object fetchBookingHistory(final String from, final Continuation $completion) throws Exception;
}
