/*
 * Parcelable value holding a subscription's expiry date, status and a cancellation flag that may
 * be null. The two strings go into the Parcel directly. The nullable Boolean is encoded as a
 * presence int, followed only when present by 0 or 1. createFromParcel decodes the same layout, so
 * the two methods must change together. Only the status has a getter; equality and hashing use all
 * three fields.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for subscription card specific data.
 * Contains the expiry date, status and cancellation flag of a subscription.
 */
public final class CardSubscription implements Parcelable {
    /**
     * The Android framework looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CardSubscription> CREATOR = new CardSubscriptionCreator();

    public static final class CardSubscriptionCreator implements Parcelable.Creator {
        @Override
        public final CardSubscription createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the presence int is read before the flag
            // int. The second readInt runs only when the first is non-zero. Reading in any other
            // order would misalign every later value in the parcel.
            return new CardSubscription(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final CardSubscription[] newArray(int size) {
            return new CardSubscription[size];
        }
    }

    private final String expiryDate;

    /**
     * Has three states, null, TRUE and FALSE; the parcel format keeps null distinct from false.
     */
    private final Boolean isCancelled;

    private final String status;

    public CardSubscription(String expiryDate, String status, Boolean isCancelled) {
        this.expiryDate = expiryDate;
        this.status = status;
        this.isCancelled = isCancelled;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSubscription)) {
            return false;
        }
        CardSubscription cardSubscription = (CardSubscription) obj;
        if (!Intrinsics.areEqual(this.expiryDate, cardSubscription.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, cardSubscription.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCancelled, cardSubscription.isCancelled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. A non-null flag adds Boolean.hashCode, which is 1231 for true and
        // 1237 for false.
        int isCancelledHash = 0;
        int withExpiryDate = (this.expiryDate == null ? 0 : this.expiryDate.hashCode()) * 31;
        String status = this.status;
        int withStatus = (withExpiryDate + (status == null ? 0 : status.hashCode())) * 31;
        Boolean isCancelled = this.isCancelled;
        if (isCancelled != null) {
            isCancelledHash = isCancelled.hashCode();
        }
        return withStatus + isCancelledHash;
    }

    @Override
    public String toString() {
        return "CardSubscription(expiryDate=" + this.expiryDate + ", status=" + this.status + ", isCancelled=" + this.isCancelled + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.expiryDate);
        parcel.writeString(this.status);
        Boolean isCancelled = this.isCancelled;
        // For example, null writes just 0, TRUE writes 1 then 1, and FALSE writes 1 then 0.
        if (isCancelled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isCancelled.booleanValue() ? 1 : 0);
        }
    }
}
