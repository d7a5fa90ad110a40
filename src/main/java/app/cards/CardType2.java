package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an image and a caption
 */
public final class CardType2 extends CardItem {

    /**
     * Creates a new @see {@link CardType2} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param image An image used for the card.
     * @param caption A Text caption to display.
     */
    public CardType2(
        String id,
        Object payload,
        CardAction action,
        String image,
        String caption
    ) {
        // No argument is checked; all may be null, and a null id gives the key "null".
        super();
        this.id = id;
        this.payload = payload;
        this.action = action;
        this.image = image;
        this.caption = caption;
    }

    /**
     * Overridden because CardItem's private action and payload fields are never set.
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
        // The exact class is checked, so a CardType7 with the same values is never equal to this
        // card.
        if (!(obj instanceof CardType2)) {
            return false;
        }
        CardType2 cardType2 = (CardType2) obj;
        if (!Intrinsics.areEqual(getId(), cardType2.getId())) {
            return false;
        }
        // Payload equality relies on the payload's own equals.
        if (!Intrinsics.areEqual(getPayload(), cardType2.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType2.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cardType2.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cardType2.caption)) {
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
        // Hash order is id, payload, action, image, caption, matching equals; nulls add 0, so an
        // all-null card hashes to 0.
        int withAction = (((((getId() == null ? 0 : getId().hashCode()) * 31) + (getPayload() == null ? 0 : getPayload().hashCode())) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String image = this.image;
        int captionHash = 0;
        int withImage = (withAction + (image == null ? 0 : image.hashCode())) * 31;
        String caption = this.caption;
        if (caption != null) {
            captionHash = caption.hashCode();
        }
        return withImage + captionHash;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        return "CardType2(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", image=" + this.image + ", caption=" + this.caption + ")";
    }

    private final CardAction action;

    private final String caption;

    private final String id;

    private final String image;

    private final Object payload;

}
