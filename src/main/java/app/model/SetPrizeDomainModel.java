/*
 * Holds three nullable strings, the prize media, title and description, and carries them across
 * Android Parcels. writeToParcel writes them in constructor order, and Creator.createFromParcel
 * reads them back in that order, so both must change together. equals and hashCode compare all
 * three fields, with two nulls counting as equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SetPrizeDomainModel implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<SetPrizeDomainModel> CREATOR = new Creator();

    @Nullable
    private final String setPrizeMedia;
    @Nullable
    private final String setPrizeTitle;
    @Nullable
    private final String setPrizeDescription;

    /**
     * The parameter order is the parcel order: media, title, description.
     */
    public SetPrizeDomainModel(@Nullable String setPrizeMedia,
                               @Nullable String setPrizeTitle,
                               @Nullable String setPrizeDescription) {
        this.setPrizeMedia = setPrizeMedia;
        this.setPrizeTitle = setPrizeTitle;
        this.setPrizeDescription = setPrizeDescription;
    }

    @Nullable
    public final String getSetPrizeDescription() {
        return this.setPrizeDescription;
    }

    @Nullable
    public final String getSetPrizeMedia() {
        return this.setPrizeMedia;
    }

    @Nullable
    public final String getSetPrizeTitle() {
        return this.setPrizeTitle;
    }

    @NonNull
    public String toString() {
        return "SetPrizeDomainModel(setPrizeMedia=" + this.setPrizeMedia + ", setPrizeTitle=" + this.setPrizeTitle + ", setPrizeDescription=" + this.setPrizeDescription + ")";
    }

    /**
     * Computes result * 31 + hash per field in declaration order, with null adding 0. Example:
     * media "a" (hash 97) with the other two null gives 97 * 31 * 31 = 93217.
     */
    public int hashCode() {
        String setPrizeMedia = this.setPrizeMedia;
        int result = (setPrizeMedia != null ? setPrizeMedia.hashCode() : 0);
        String prizeTitle = this.setPrizeTitle;
        result = result * 31 + (prizeTitle != null ? prizeTitle.hashCode() : 0);
        String prizeDescription = this.setPrizeDescription;
        result = result * 31 + (prizeDescription != null ? prizeDescription.hashCode() : 0);
        return result;
    }

    /**
     * Returns true for the same reference; otherwise all three strings must match under
     * Intrinsics.areEqual, where two nulls count as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SetPrizeDomainModel) {
                SetPrizeDomainModel that = (SetPrizeDomainModel)other;
                if (Intrinsics.areEqual(this.setPrizeMedia, that.setPrizeMedia) && Intrinsics.areEqual(this.setPrizeTitle, that.setPrizeTitle) && Intrinsics.areEqual(this.setPrizeDescription, that.setPrizeDescription)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so null fields come back as null after createFromParcel.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.setPrizeMedia);
        out.writeString(this.setPrizeTitle);
        out.writeString(this.setPrizeDescription);
    }

    public static final class Creator implements Parcelable.Creator {
        public final SetPrizeDomainModel createFromParcel( @NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation puts each read into the constructor position
            // matching the write order.
            return new SetPrizeDomainModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable contract
         * expects.
         */
        public final SetPrizeDomainModel[] newArray(int size) {
            return new SetPrizeDomainModel[size];
        }
    }
}
