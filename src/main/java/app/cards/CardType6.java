package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with a caption, a featured image and a button text
 */
public final class CardType6 extends CardItem {
    private final CardAction action;

    private final String buttonText;

    private final String caption;

    private final String id;

    private final String featuredImage;

    private final Object payload;

    /**
     * Creates a new @see {@link CardType6} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param caption A Caption text.
     * @param featuredImage An Image url to be used.
     * @param buttonText A button label text.
     */
    public CardType6(
        String id,
        Object payload,
        CardAction action,
        String caption,
        String featuredImage,
        String buttonText
    ) {
        // No argument is checked; all may be null. caption, featuredImage and buttonText are
        // Strings in a row, so swapped arguments compile silently.
        this.id = id;
        this.payload = payload;
        this.action = action;
        this.caption = caption;
        this.featuredImage = featuredImage;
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
        if (!(obj instanceof CardType6)) {
            return false;
        }
        CardType6 cardType6 = (CardType6) obj;
        // Compares id, payload, action, caption, featuredImage and buttonText; payload equality
        // relies on the payload's own equals.
        if (!Intrinsics.areEqual(getId(), cardType6.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPayload(), cardType6.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType6.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cardType6.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredImage, cardType6.featuredImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, cardType6.buttonText)) {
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
        // Hash order is id, payload, action, caption, featuredImage, buttonText, matching equals;
        // nulls add 0. buttonText is added last without a further multiply, so with every other
        // field null the hash is just buttonText.hashCode().
        int withAction = (((((getId() == null ? 0 : getId().hashCode()) * 31) + (getPayload() == null ? 0 : getPayload().hashCode())) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String caption = this.caption;
        int buttonTextHash = 0;
        int withCaption = (withAction + (caption == null ? 0 : caption.hashCode())) * 31;
        String featuredImage = this.featuredImage;
        int withFeaturedImage = (withCaption + (featuredImage == null ? 0 : featuredImage.hashCode())) * 31;
        String buttonText = this.buttonText;
        if (buttonText != null) {
            buttonTextHash = buttonText.hashCode();
        }
        return withFeaturedImage + buttonTextHash;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getFeaturedImage() {
        return this.featuredImage;
    }

    @Override
    public String toString() {
        return "CardType6(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", caption=" + this.caption + ", featuredImage=" + this.featuredImage + ", buttonText=" + this.buttonText + ")";
    }
}
