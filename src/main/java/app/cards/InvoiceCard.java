/*
 * An invoice card with a required id and six optional strings: PDF link, image, title, price,
 * reference number and transaction date. Of the CardItem getters the other cards override, it
 * overrides only getId. The six strings are not final, yet nothing in this class writes them after
 * construction; equals and hashCode cover all seven fields.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceCard extends CardItem {
    private final String invoiceId;
    private String pdfUrl;
    private String image;
    private String title;
    private String price;
    private String referenceNumber;
    private String transactionDate;

    public InvoiceCard(String id, String pdfUrl, String image, String title,
                       String price, String referenceNumber, String transactionDate) {
        super();
        // Throws before any field is set if id is null; the other six arguments may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.invoiceId = id;
        this.pdfUrl = pdfUrl;
        this.image = image;
        this.title = title;
        this.price = price;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
    }

    public final String getPdfUrl() { return pdfUrl; }
    public final String getImage() { return image; }
    public final String getTitle() { return title; }
    public final String getPrice() { return price; }
    public final String getReferenceNumber() { return referenceNumber; }
    public final String getTransactionDate() { return transactionDate; }

    @Override
    public String getId() { return invoiceId; }

    @Override
    public String toString() {
        return "InvoiceCard(id=" + getId() + ", pdfUrl=" + pdfUrl + ", image=" + image +
                ", title=" + title + ", price=" + price + ", referenceNumber=" + referenceNumber +
                ", transactionDate=" + transactionDate + ")";
    }

    @Override
    public int hashCode() {
        // The id is hashed without a null guard because the constructor check keeps it non-null;
        // every other field adds 0 when null.
        int result = getId().hashCode();
        result = 31 * result + (pdfUrl != null ? pdfUrl.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (referenceNumber != null ? referenceNumber.hashCode() : 0);
        result = 31 * result + (transactionDate != null ? transactionDate.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvoiceCard)) return false;
        InvoiceCard card = (InvoiceCard) other;
        // Compares the same seven fields as hashCode, null-safely, so cards that are equal also
        // hash alike.
        return Intrinsics.areEqual(getId(), card.getId())
                && Intrinsics.areEqual(pdfUrl, card.pdfUrl)
                && Intrinsics.areEqual(image, card.image)
                && Intrinsics.areEqual(title, card.title)
                && Intrinsics.areEqual(price, card.price)
                && Intrinsics.areEqual(referenceNumber, card.referenceNumber)
                && Intrinsics.areEqual(transactionDate, card.transactionDate);
    }
}
