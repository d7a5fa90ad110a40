package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an image and a caption
 */
public final class CardType7 extends CardItem {
    private final String id;

    private final CardAction action;

    private final String caption;

    private final String image;

    private final Object payload;

    /**
     * Creates a new @see {@link CardType7} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param image An Image Url as string.
     * @param caption A caption as main text.
     */
    public CardType7(
        String id,
        Object payload,
        CardAction action,
        String image,
        String caption
    ) {
        // No argument is checked; all may be null, and a null id gives the key "null".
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
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Same fields and types as CardType2, but the class check keeps a CardType7 from ever
        // equalling a CardType2.
        if (!(obj instanceof CardType7)) {
            return false;
        }
        CardType7 cardType7 = (CardType7) obj;
        if (!Intrinsics.areEqual(getId(), cardType7.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPayload(), cardType7.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType7.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cardType7.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cardType7.caption)) {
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
        // Hash order is id, payload, action, image, caption, matching equals; with only caption
        // non-null the hash is caption.hashCode().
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
        return "CardType7(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", image=" + this.image + ", caption=" + this.caption + ")";
    }
}
