/*
 * Holds four nullable strings, a provider logo URL and a redemption title, description and
 * details, and carries them across Android Parcels. writeToParcel writes the four strings in
 * constructor order, and Creator.createFromParcel reads them back in that order through the
 * constructor. Parcel strings keep null as null, so no extra markers are needed. equals and
 * hashCode compare all four fields, with two nulls counting as equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SetGiftRedemptionDomainModel implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel;
     * renaming it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<SetGiftRedemptionDomainModel> CREATOR = new Creator();

    @Nullable
    private final String providerLogoUrl;
    @Nullable
    private final String setGiftRedemptionTitle;
    @Nullable
    private final String setGiftRedemptionDescription;
    @Nullable
    private final String setGiftRedemptionDetails;

    /**
     * The parameter order here is the order the parcel is written and read in, so reordering the
     * parameters requires matching changes in writeToParcel.
     */
    public SetGiftRedemptionDomainModel(@Nullable String providerLogoUrl,
                                        @Nullable String setGiftRedemptionTitle,
                                        @Nullable String setGiftRedemptionDescription,
                                        @Nullable String setGiftRedemptionDetails) {
        this.providerLogoUrl = providerLogoUrl;
        this.setGiftRedemptionTitle = setGiftRedemptionTitle;
        this.setGiftRedemptionDescription = setGiftRedemptionDescription;
        this.setGiftRedemptionDetails = setGiftRedemptionDetails;
    }

    @Nullable
    public final String getProviderLogoUrl() {
        return this.providerLogoUrl;
    }

    @Nullable
    public final String getSetGiftRedemptionDescription() {
        return this.setGiftRedemptionDescription;
    }

    @Nullable
    public final String getSetGiftRedemptionDetails() {
        return this.setGiftRedemptionDetails;
    }

    @Nullable
    public final String getSetGiftRedemptionTitle() {
        return this.setGiftRedemptionTitle;
    }

    @NonNull
    public String toString() {
        return "SetGiftRedemptionDomainModel(providerLogoUrl=" + this.providerLogoUrl + ", setGiftRedemptionTitle=" + this.setGiftRedemptionTitle + ", setGiftRedemptionDescription=" + this.setGiftRedemptionDescription + ", setGiftRedemptionDetails=" + this.setGiftRedemptionDetails + ")";
    }

    /**
     * Folds the fields in declaration order as result * 31 + hash, with null adding 0 and int
     * overflow wrapping. Example: providerLogoUrl "a" (hash 97) with the rest null gives 97 * 31^3
     * = 2889727.
     */
    public int hashCode() {
        String providerLogoUrl = this.providerLogoUrl;
        int result = (providerLogoUrl != null ? providerLogoUrl.hashCode() : 0);
        String redemptionTitle = this.setGiftRedemptionTitle;
        result = result * 31 + (redemptionTitle != null ? redemptionTitle.hashCode() : 0);
        String redemptionDescription = this.setGiftRedemptionDescription;
        result = result * 31 + (redemptionDescription != null ? redemptionDescription.hashCode() : 0);
        String redemptionDetails = this.setGiftRedemptionDetails;
        result = result * 31 + (redemptionDetails != null ? redemptionDetails.hashCode() : 0);
        return result;
    }

    /**
     * Returns true for the same reference; otherwise the other object must be of this type and all
     * four strings must match under Intrinsics.areEqual.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SetGiftRedemptionDomainModel) {
                SetGiftRedemptionDomainModel that = (SetGiftRedemptionDomainModel)other;
                if (Intrinsics.areEqual(this.providerLogoUrl, that.providerLogoUrl) && Intrinsics.areEqual(this.setGiftRedemptionTitle, that.setGiftRedemptionTitle) && Intrinsics.areEqual(this.setGiftRedemptionDescription, that.setGiftRedemptionDescription) && Intrinsics.areEqual(this.setGiftRedemptionDetails, that.setGiftRedemptionDetails)) {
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

    /**
     * The write order must match the read order in createFromParcel; swapping two lines would
     * silently swap those fields on the receiving side.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.providerLogoUrl);
        out.writeString(this.setGiftRedemptionTitle);
        out.writeString(this.setGiftRedemptionDescription);
        out.writeString(this.setGiftRedemptionDetails);
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * Java evaluates the four readString calls left to right, so each value lands in the
         * constructor position it was written from.
         */
        public final SetGiftRedemptionDomainModel createFromParcel( @NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SetGiftRedemptionDomainModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable contract
         * expects.
         */
        public final SetGiftRedemptionDomainModel[] newArray(int size) {
            return new SetGiftRedemptionDomainModel[size];
        }
    }
}
