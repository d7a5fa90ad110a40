/*
 * Holds the outcome of a gift game in five nullable fields and carries it across Android Parcel
 * boundaries. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * the alreadyPlayed flag, then the three strings, then the isGiftRedeemed flag. Each nullable
 * Boolean is written as a presence int, followed by a value int only when present, so null
 * survives the round trip as a state separate from false. equals and hashCode cover all five
 * fields, and two null fields count as equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GiftGameResult implements Parcelable {
    /**
     * Null here means no value was supplied, which is not the same as false; the parcel encoding
     * keeps that difference.
     */
    @Nullable
    private final Boolean alreadyPlayed;
    @Nullable
    private final String gameResult;
    @Nullable
    private final String gameSetId;
    @Nullable
    private final String redeemCode;
    @Nullable
    private final Boolean isGiftRedeemed;

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<GiftGameResult> CREATOR = new Creator();

    public GiftGameResult(@Nullable Boolean alreadyPlayed,
                          @Nullable String gameResult,
                          @Nullable String gameSetId,
                          @Nullable String redeemCode,
                          @Nullable Boolean isGiftRedeemed) {
        this.alreadyPlayed = alreadyPlayed;
        this.gameResult = gameResult;
        this.gameSetId = gameSetId;
        this.redeemCode = redeemCode;
        this.isGiftRedeemed = isGiftRedeemed;
    }

    @Nullable
    public final Boolean getAlreadyPlayed() {
        return this.alreadyPlayed;
    }

    @Nullable
    public final String getGameResult() {
        return this.gameResult;
    }

    @Nullable
    public final String getGameSetId() {
        return this.gameSetId;
    }

    @Nullable
    public final String getRedeemCode() {
        return this.redeemCode;
    }

    @Nullable
    public final Boolean getIsGiftRedeemed() {
        return this.isGiftRedeemed;
    }

    @NonNull
    public String toString() {
        return "GiftGameResult(alreadyPlayed=" + this.alreadyPlayed + ", gameResult=" + this.gameResult + ", gameSetId=" + this.gameSetId + ", redeemCode=" + this.redeemCode + ", isGiftRedeemed=" + this.isGiftRedeemed + ")";
    }

    /**
     * Folds the fields in declaration order as result * 31 + fieldHash, with null adding 0; int
     * overflow wraps silently. Example: alreadyPlayed TRUE (hash 1231) with every other field null
     * gives 1231 * 31^4 = 1136854351.
     */
    public int hashCode() {
        Boolean alreadyPlayed = this.alreadyPlayed;
        int result = (alreadyPlayed != null ? alreadyPlayed.hashCode() : 0);
        String gameResult = this.gameResult;
        result = result * 31 + (gameResult != null ? gameResult.hashCode() : 0);
        String gameSetId = this.gameSetId;
        result = result * 31 + (gameSetId != null ? gameSetId.hashCode() : 0);
        String redeemCode = this.redeemCode;
        result = result * 31 + (redeemCode != null ? redeemCode.hashCode() : 0);
        Boolean isGiftRedeemed = this.isGiftRedeemed;
        result = result * 31 + (isGiftRedeemed != null ? isGiftRedeemed.hashCode() : 0);
        return result;
    }

    /**
     * Returns true on the same reference; otherwise the other object must be a GiftGameResult
     * whose five fields all match under Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GiftGameResult) {
                GiftGameResult that = (GiftGameResult)other;
                if (Intrinsics.areEqual(this.alreadyPlayed, that.alreadyPlayed) && Intrinsics.areEqual(this.gameResult, that.gameResult) && Intrinsics.areEqual(this.gameSetId, that.gameSetId) && Intrinsics.areEqual(this.redeemCode, that.redeemCode) && Intrinsics.areEqual(this.isGiftRedeemed, that.isGiftRedeemed)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Boolean alreadyPlayed = this.alreadyPlayed;
        // Null writes the single int 0. TRUE writes 1 then 1, and FALSE writes 1 then 0, so a
        // present flag always takes two ints.
        if (alreadyPlayed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(alreadyPlayed ? 1 : 0);
        }

        // Parcel.writeString accepts null and readString returns it as null, so the three strings
        // need no presence marker of their own.
        out.writeString(this.gameResult);
        out.writeString(this.gameSetId);
        out.writeString(this.redeemCode);
        Boolean isGiftRedeemed = this.isGiftRedeemed;
        if (isGiftRedeemed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isGiftRedeemed ? 1 : 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public final GiftGameResult createFromParcel( @NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it. Each ternary reads the value int only after a nonzero
            // presence int. Example: ints 1,0 give FALSE, and a lone 0 gives null without
            // consuming another int.
            return new GiftGameResult(parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0);
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable contract
         * expects.
         */
        public final GiftGameResult[] newArray(int size) {
            return new GiftGameResult[size];
        }
    }
}
