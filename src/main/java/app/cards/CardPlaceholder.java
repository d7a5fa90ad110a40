package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card used as a no cards at all placeholder / message
 */
public final class CardPlaceholder extends CardItem {

    /**
     * Creates a new @see {@link CardPlaceholder} object
     *
     * @param placeholder A Message text that will be displayed to users when no cards are available for the specified list.
     */
    public CardPlaceholder(String placeholder) {
        super();
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;
        // Every placeholder has the same id, and so the same key and stable id; only the message
        // tells two placeholders apart.
        this.emptyId = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPlaceholder)) {
            return false;
        }
        CardPlaceholder cardPlaceholder = (CardPlaceholder) obj;
        // The id is ignored because it is constant; two placeholders with the same message are
        // equal.
        if (!Intrinsics.areEqual(this.placeholder, cardPlaceholder.placeholder)) {
            return false;
        }
        return true;
    }

    /**
     * Retrieves the identifier of the card object, which is always an empty string.
     *
     * @return An empty string
     */
    @Override
    public String getId() {
        return this.emptyId;
    }

    @Override
    public int hashCode() {
        // No null guard is needed, since the constructor rejects a null message.
        return this.placeholder.hashCode();
    }

    /**
     * Retrieves the placeholder message text.
     *
     * @return The placeholder message.
     */
    public final String getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public String toString() {
        return "CardPlaceholder(placeholder=" + this.placeholder + ")";
    }

    private final String emptyId;
    private final String placeholder;

}
