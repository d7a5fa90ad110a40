/*
 * An immutable Parcelable value of four nullable strings. equals and hashCode compare all four
 * fields. writeToParcel and ErrorInfoCreator.createFromParcel move the value through a Parcel
 * field by field in one fixed order. A second constructor takes a bit mask that nulls chosen
 * arguments before delegating to the main one.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The user's prediction for a predict game: the away and home team scores as the server
 * sends them, as text.
 */
public final class ErrorInfo implements Parcelable {
    /**
     * Android finds the creator through this public static CREATOR field when it unparcels the
     * value.
     */
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();

    private final String userUUID;
    private final String awayTeamPrediction;
    private final String homeTeamPrediction;
    private final String gameId;

    public ErrorInfo(String userUUID, String awayTeamPrediction, String homeTeamPrediction, String gameId) {
        this.userUUID = userUUID;
        this.awayTeamPrediction = awayTeamPrediction;
        this.homeTeamPrediction = homeTeamPrediction;
        this.gameId = gameId;
    }

    /**
     * The defaults form of the constructor: each set bit of mask, bit 0 for the first
     * parameter, replaces that argument with its default, null. The marker is unused.
     */
    public ErrorInfo(String userUUID, String awayTeamPrediction, String homeTeamPrediction, String gameId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (binary 0110) nulls awayTeamPrediction and homeTeamPrediction and keeps
        // the passed userUUID and gameId.
        this((mask & 1) != 0 ? null : userUUID, (mask & 2) != 0 ? null : awayTeamPrediction, (mask & 4) != 0 ? null : homeTeamPrediction, (mask & 8) != 0 ? null : gameId);
    }

    public final String getUserUUID() {
        return this.userUUID;
    }

    public final String getAwayTeamPrediction() {
        return this.awayTeamPrediction;
    }

    public final String getHomeTeamPrediction() {
        return this.homeTeamPrediction;
    }

    public final String getGameId() {
        return this.gameId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo that = (ErrorInfo) other;
        // Objects.equals is null-safe, so two instances whose matching fields are both null
        // compare equal.
        return Objects.equals(this.userUUID, that.userUUID)
                && Objects.equals(this.awayTeamPrediction, that.awayTeamPrediction)
                && Objects.equals(this.homeTeamPrediction, that.homeTeamPrediction)
                && Objects.equals(this.gameId, that.gameId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances share a hash code.
        return Objects.hash(this.userUUID, this.awayTeamPrediction, this.homeTeamPrediction, this.gameId);
    }

    @Override
    public String toString() {
        // All four values appear as text, and a null appears as "null".
        return "ErrorInfo(userUUID=" + this.userUUID
                + ", awayTeamPrediction=" + this.awayTeamPrediction
                + ", homeTeamPrediction=" + this.homeTeamPrediction
                + ", gameId=" + this.gameId + ")";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Strings are written as they are. A nullable Boolean, Integer, model or list is written as a
     * 0/1 presence marker and then, when present, its value: a list as its size and its items.
     * createFromParcel reads back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null and readString returns it, so null fields survive the round
        // trip.
        parcel.writeString(this.userUUID);
        parcel.writeString(this.awayTeamPrediction);
        parcel.writeString(this.homeTeamPrediction);
        parcel.writeString(this.gameId);
    }

    public static final class ErrorInfoCreator implements Parcelable.Creator<ErrorInfo> {
        @Override
        public ErrorInfo createFromParcel(Parcel parcel) {
            // Must read in writeToParcel's order; since all four are strings, a swapped pair would
            // silently exchange two fields.
            String userUUID = parcel.readString();
            String awayTeamPrediction = parcel.readString();
            String homeTeamPrediction = parcel.readString();
            String gameId = parcel.readString();
            return new ErrorInfo(userUUID, awayTeamPrediction, homeTeamPrediction, gameId);
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            // A new array of the given size, with every entry null.
            return new ErrorInfo[size];
        }
    }
}
