/*
 * Holds one blockchain record as a list card: a required id plus image, title, reference number
 * and transaction date strings that may be null. The same five strings cross process boundaries
 * through a Parcel. writeToParcel writes them and the creator reads them back in one fixed order,
 * so both sides must change together. Equality and hashing cover all five fields and treat nulls
 * safely.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * CardItem that represents the blockchain data
 */
public final class BlockchainItem extends CardItem implements Parcelable {
    /**
     * The Android framework looks this field up by its exact name when it unparcels a
     * BlockchainItem; without it, reading one from a Parcel fails.
     */
    public static final Parcelable.Creator<BlockchainItem> CREATOR = new BlockchainItemCreator();

    public static final class BlockchainItemCreator implements Parcelable.Creator {
        @Override
        public final BlockchainItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id, image, title, referenceNumber and transactionDate in the order
            // writeToParcel writes them, which is also the constructor's parameter order. A null
            // id read here makes the constructor throw.
            return new BlockchainItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final BlockchainItem[] newArray(int size) {
            return new BlockchainItem[size];
        }
    }

    /**
     * Never null. Through CardItem it also becomes the list key and the stable id.
     */
    private final String id;

    private String image;

    private String referenceNumber;

    private String title;

    private String transactionDate;

    public BlockchainItem(String id, String image, String title, String referenceNumber, String transactionDate) {
        super();
        // Rejects a null id with an exception before any field is set; the other four values may
        // be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.image = image;
        this.title = title;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockchainItem)) {
            return false;
        }
        BlockchainItem blockchainItem = (BlockchainItem) obj;
        // Intrinsics.areEqual treats two nulls as equal; every one of the five fields must match.
        if (!Intrinsics.areEqual(getId(), blockchainItem.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, blockchainItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, blockchainItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, blockchainItem.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, blockchainItem.transactionDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Folds id, image, title, referenceNumber and transactionDate with a multiplier of 31, and
        // a null field adds 0. For example, with only id set the result is id.hashCode() * 923521
        // (31^4), wrapping on int overflow.
        int withImage = ((getId().hashCode() * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31;
        String title = this.title;
        int transactionDateHash = 0;
        int withTitle = (withImage + (title == null ? 0 : title.hashCode())) * 31;
        String referenceNumber = this.referenceNumber;
        int withReferenceNumber = (withTitle + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        String transactionDate = this.transactionDate;
        if (transactionDate != null) {
            transactionDateHash = transactionDate.hashCode();
        }
        return withReferenceNumber + transactionDateHash;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    @Override
    public String toString() {
        return "BlockchainItem(id=" + getId() + ", image=" + this.image + ", title=" + this.title + ", referenceNumber=" + this.referenceNumber + ", transactionDate=" + this.transactionDate + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The label "out" only names the argument in the exception thrown for a null parcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Keep this field order in step with createFromParcel.
        parcel.writeString(this.id);
        parcel.writeString(this.image);
        parcel.writeString(this.title);
        parcel.writeString(this.referenceNumber);
        parcel.writeString(this.transactionDate);
    }
}
