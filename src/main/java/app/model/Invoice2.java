package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cards.InvoiceCard;
import kotlin.jvm.internal.Intrinsics;

public final class Invoice2 {
    @Nullable
    private final String id;
    @Nullable
    private final String url;
    @Nullable
    private String image;
    @Nullable
    private String title;
    @Nullable
    private String referenceNumber;
    @Nullable
    private String transactionDate;
    @Nullable
    private String price;

    @NonNull
    public String toString() {
        // The printed label is "Invoice", not the class name, so log lines show that label.
        return "Invoice(id=" + this.id + ", url=" + this.url + ", image=" + this.image + ", title=" + this.title + ", referenceNumber=" + this.referenceNumber + ", transactionDate=" + this.transactionDate + ", price=" + this.price + ")";
    }

    /**
     * Uses the same 31-multiplier fold as equals-relevant fields in declaration order, from id to
     * price, with each null adding 0.
     */
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0);
        String url = this.url;
        result = result * 31 + (url != null ? url.hashCode() : 0);
        String image = this.image;
        result = result * 31 + (image != null ? image.hashCode() : 0);
        String title = this.title;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        String referenceNumber = this.referenceNumber;
        result = result * 31 + (referenceNumber != null ? referenceNumber.hashCode() : 0);
        String transactionDate = this.transactionDate;
        result = result * 31 + (transactionDate != null ? transactionDate.hashCode() : 0);
        String price = this.price;
        result = result * 31 + (price != null ? price.hashCode() : 0);
        return result;
    }

    /**
     * Returns true for the same reference; otherwise all seven fields must match pairwise under
     * Intrinsics.areEqual, where two nulls count as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Invoice2) {
                Invoice2 that = (Invoice2)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.referenceNumber, that.referenceNumber) && Intrinsics.areEqual(this.transactionDate, that.transactionDate) && Intrinsics.areEqual(this.price, that.price)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * Only a null id is replaced, by an empty string, so the card always receives a non-null id.
     * The other six fields pass through as they are, nulls included. The InvoiceCard argument
     * order differs from this constructor: price comes before referenceNumber and transactionDate.
     * Example: id null, price "10" gives an InvoiceCard with id "" and "10" in its fifth position.
     */
    public final InvoiceCard toDomainModel() {
        String rawId = this.id;
        if (rawId == null) {
            rawId = "";
        }

        String id = rawId;
        String url = this.url;
        String image = this.image;
        String title = this.title;
        String price = this.price;
        return new InvoiceCard(id, url, image, title, price, this.referenceNumber, this.transactionDate);

    }

    public Invoice2( String id,  String url,  String image,  String title,  String referenceNumber,  String transactionDate,  String price) {
        this.id = id;
        this.url = url;
        this.image = image;
        this.title = title;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
        this.price = price;
    }
}
