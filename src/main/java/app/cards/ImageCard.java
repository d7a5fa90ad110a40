/*
 * A card holding only an image besides the id, payload and action it exposes through the CardItem
 * getters; all four fields are final, may be null, and all take part in equals and hashCode.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCard extends CardItem {
    private final String cardId;
    private final String image;
    private final CardAction action;
    private final Object payload;

    public ImageCard(String cardId, Object payload, CardAction action, String image) {
        this.cardId = cardId;
        this.payload = payload;
        this.action = action;
        this.image = image;
    }

    public final String getImage() { return image; }

    @Override
    public String getId() { return cardId; }

    @Override
    public Object getPayload() { return payload; }

    @Override
    public CardAction getAction() { return action; }

    @Override
    public String toString() {
        return "CardType9(id=" + getId() + ", payload=" + getPayload() +
                ", action=" + getAction() + ", image=" + image + ")";
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so a card with only image set hashes to image.hashCode(),
        // because the three leading zeros stay zero after each multiplication by 31.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
        result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageCard)) return false;
        ImageCard card = (ImageCard) other;
        // Compares the four fields null-safely; whether two payloads match is decided by the
        // payload's own equals.
        return Intrinsics.areEqual(getId(), card.getId())
                && Intrinsics.areEqual(getPayload(), card.getPayload())
                && Intrinsics.areEqual(getAction(), card.getAction())
                && Intrinsics.areEqual(image, card.image);
    }
}
