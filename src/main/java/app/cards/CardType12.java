package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an id and a width value
 */
public final class CardType12 extends CardItem {
    private final String id;

    private final String width;

    /**
     * Creates a new @see {@link CardType12} object
     *
     * @param id The unique id of the card.
     * @param width The width value of the card.
     */
    public CardType12(String id, String width) {
        // Neither argument is checked. There is no payload or action here; getPayload and
        // getAction fall through to CardItem.
        this.id = id;
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardType12)) {
            return false;
        }
        CardType12 cardType12 = (CardType12) obj;
        if (!Intrinsics.areEqual(getId(), cardType12.getId())) {
            return false;
        }
        // width is compared as text, so "10" and "10.0" differ.
        if (!Intrinsics.areEqual(this.width, cardType12.width)) {
            return false;
        }
        return true;
    }

    /**
     * Retrieves A unique identifier for the specific card object.
     *
     * @return A unique identifier as string object
     */
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Result is idHash * 31 + widthHash, nulls adding 0; with both null it is 0.
        int withId = (getId() == null ? 0 : getId().hashCode()) * 31;
        String width = this.width;
        int widthHash = 0;
        if (width != null) {
            widthHash = width.hashCode();
        }
        return withId + widthHash;
    }

    @Override
    public String toString() {
        return "CardType12(id=" + getId() + ", width=" + this.width + ")";
    }
}
