/*
 * Holds onboarding token data in five nullable strings and a nullable list of image strings, and
 * carries it across Android Parcels. getUrl and getPrimaryColor return the same values as
 * getPurchaseLink and getThemeColor. writeToParcel and Creator.createFromParcel must keep one
 * field order: name, background, logo, themeColor, purchaseLink, then the image list. equals and
 * hashCode cover all six fields, with two nulls counting as equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingToken2 implements Parcelable, model.OnBoardingToken {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<OnBoardingToken2> CREATOR = new Creator();

    @Nullable
    private final String name;
    @Nullable
    private final String background;
    @Nullable
    private final String logo;

    @Nullable
    private final String themeColor;

    @Nullable
    private final String purchaseLink;

    /**
     * Stored as a raw List and written with writeStringList, so the elements come back as strings
     * after parceling.
     */
    @Nullable
    private final List onBoardingImages;

    @NonNull
    public String toString() {
        // The printed label is "OnBoardingToken", not this class's name.
        return "OnBoardingToken(name=" + this.name + ", background=" + this.background + ", logo=" + this.logo + ", themeColor=" + this.themeColor + ", purchaseLink=" + this.purchaseLink + ", onBoardingImages=" + this.onBoardingImages + ")";
    }

    /**
     * Folds the six fields in declaration order as result * 31 + fieldHash, with null adding 0.
     * The list adds its List.hashCode, which depends on its elements and their order.
     */
    public int hashCode() {
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0);
        String background = this.background;
        result = result * 31 + (background != null ? background.hashCode() : 0);
        String logo = this.logo;
        result = result * 31 + (logo != null ? logo.hashCode() : 0);
        String themeColor = this.themeColor;
        result = result * 31 + (themeColor != null ? themeColor.hashCode() : 0);
        String purchaseLink = this.purchaseLink;
        result = result * 31 + (purchaseLink != null ? purchaseLink.hashCode() : 0);
        List onBoardingImages = this.onBoardingImages;
        result = result * 31 + (onBoardingImages != null ? onBoardingImages.hashCode() : 0);
        return result;
    }

    /**
     * Returns true for the same reference; otherwise each of the six fields must match under
     * Intrinsics.areEqual. The list comparison follows List.equals, so lists of different classes
     * with the same elements in the same order match.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OnBoardingToken2) {
                OnBoardingToken2 that = (OnBoardingToken2)other;
                if (Intrinsics.areEqual(this.name, that.name) &&
                        Intrinsics.areEqual(this.background, that.background) &&
                        Intrinsics.areEqual(this.logo, that.logo) &&
                        Intrinsics.areEqual(this.themeColor, that.themeColor) &&
                        Intrinsics.areEqual(this.purchaseLink, that.purchaseLink) &&
                        Intrinsics.areEqual(this.onBoardingImages, that.onBoardingImages)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public OnBoardingToken2( String name,  String background,  String logo,  String themeColor,  String purchaseLink,  List onBoardingImages) {
        this.name = name;
        this.background = background;
        this.logo = logo;
        this.themeColor = themeColor;
        this.purchaseLink = purchaseLink;
        this.onBoardingImages = onBoardingImages;
    }

    @Nullable
    public final String getBackground() {
        return this.background;
    }

    @Nullable
    public final String getLogo() {
        return this.logo;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List getOnBoardingImages() {
        return this.onBoardingImages;
    }

    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getPurchaseLink() {
        return this.purchaseLink;
    }

    @Nullable
    public final String getThemeColor() {
        return this.themeColor;
    }

    /**
     * Returns purchaseLink, the same value as getPurchaseLink.
     */
    @Nullable
    public final String getUrl() {
        return this.purchaseLink;
    }

    /**
     * Returns themeColor, the same value as getThemeColor.
     */
    @Nullable
    public final String getPrimaryColor() {
        return this.themeColor;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.background);
        out.writeString(this.logo);
        out.writeString(this.themeColor);
        out.writeString(this.purchaseLink);
        // Parcel.writeStringList writes a null list as a marker that createStringArrayList reads
        // back as null, so a null list survives the round trip.
        out.writeStringList(this.onBoardingImages);
    }

    public static final class Creator implements Parcelable.Creator {
        public final OnBoardingToken2 createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. The list is
            // rebuilt as an ArrayList, and because List equality ignores the class, the rebuilt
            // object still equals the original.
            return new OnBoardingToken2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        public final OnBoardingToken2[] newArray(int size) {
            return new OnBoardingToken2[size];
        }
    }
}
