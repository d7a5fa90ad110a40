package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an image and a button text
 */
public final class CardType4 extends CardItem {
    private final CardAction action;

    private final String buttonText;

    private final String id;

    /**
     * image has no getter; it is used only in equals, hashCode and toString.
     */
    private final String image;

    private final Object payload;

    /**
     * Creates a new @see {@link CardType4} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param image An Image url to be used.
     * @param buttonText An Button text label as string.
     */
    public CardType4(
        String id,
        Object payload,
        CardAction action,
        String image,
        String buttonText
    ) {
        // No argument is checked; all may be null, and a null id gives the key "null".
        this.id = id;
        this.payload = payload;
        this.action = action;
        this.image = image;
        this.buttonText = buttonText;
    }

    /**
     * Overridden because CardItem's private action and payload fields are never set.
     */
    @Override
    public CardAction getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardType4)) {
            return false;
        }
        CardType4 cardType4 = (CardType4) obj;
        if (!Intrinsics.areEqual(getId(), cardType4.getId())) {
            return false;
        }
        // Payload equality relies on the payload's own equals.
        if (!Intrinsics.areEqual(getPayload(), cardType4.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType4.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cardType4.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, cardType4.buttonText)) {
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

    /**
     * Retrieves a data object that will be used to create the actual card item. @see {@link CardItem#getPayload}
     *
     * @return A Card payload object.
     */
    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public int hashCode() {
        // Hash order is id, payload, action, image, buttonText, matching equals; nulls add 0, so
        // an all-null card hashes to 0.
        int withAction = (((((getId() == null ? 0 : getId().hashCode()) * 31) + (getPayload() == null ? 0 : getPayload().hashCode())) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String image = this.image;
        int buttonTextHash = 0;
        int withImage = (withAction + (image == null ? 0 : image.hashCode())) * 31;
        String buttonText = this.buttonText;
        if (buttonText != null) {
            buttonTextHash = buttonText.hashCode();
        }
        return withImage + buttonTextHash;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    @Override
    public String toString() {
        return "CardType4(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", image=" + this.image + ", buttonText=" + this.buttonText + ")";
    }
}
