package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an image, a title and a description
 */
public final class CardType10 extends CardItem {

    /**
     * Creates a new @see {@link CardType10} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param image An image URL to be used for the card.
     * @param title A Title that is primary.
     * @param description A Description.
     */
    public CardType10(
        String id,
        Object payload,
        CardAction action,
        String image,
        String title,
        String description
    ) {
        // No argument is checked; every field, id included, may be null. A null id yields the key
        // "null".
        super();
        this.id = id;
        this.payload = payload;
        this.action = action;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    /**
     * Overridden because CardItem's own action and payload fields are private and never set, so
     * its getters alone would return null.
     */
    @Override
    public CardAction getAction() {
        return action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardType10)) {
            return false;
        }
        CardType10 cardType10 = (CardType10) obj;
        // Compares id, payload, action, image, title and description; payload equality depends on
        // the payload's own equals.
        if (!Intrinsics.areEqual(getId(), cardType10.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPayload(), cardType10.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType10.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cardType10.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cardType10.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cardType10.description)) {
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
        return id;
    }

    /**
     * Retrieves a data object that will be used to create the actual card item. @see {@link CardItem#getPayload}
     *
     * @return A Card payload object.
     */
    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public int hashCode() {
        // Hash runs over the same six fields in equals order, a null adding 0, so a card with
        // every field null hashes to 0. Changing the field list in one method needs the same
        // change in the other.
        int withAction = (((((getId() == null ? 0 : getId().hashCode()) * 31) + (getPayload() == null ? 0 : getPayload().hashCode())) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String image = this.image;
        int descriptionHash = 0;
        int withImage = (withAction + (image == null ? 0 : image.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withImage + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return withTitle + descriptionHash;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        return "CardType10(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ")";
    }

    private final CardAction action;

    private final String id;

    private final String image;

    private final Object payload;

    private final String description;

    private final String title;

}
