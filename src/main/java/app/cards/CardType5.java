package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an image, a caption and a date
 */
public final class CardType5 extends CardItem {
    private final String caption;

    /**
     * A plain String; equals compares it as text, so two spellings of one date differ.
     */
    private final String date;

    private final String id;

    private final String image;

    private final Object payload;
    private final CardAction action;

    /**
     * Creates a new @see {@link CardType5} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param image An Image url to use.
     * @param caption A Caption text. (primary)
     * @param date A Date string.
     */
    public CardType5(
        String id,
        Object payload,
        CardAction action,
        String image,
        String caption,
        String date
    ) {
        // No argument is checked; all may be null. image, caption and date are Strings in a row,
        // so swapped arguments compile silently.
        this.id = id;
        this.payload = payload;
        this.action = action;
        this.image = image;
        this.caption = caption;
        this.date = date;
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
        if (!(obj instanceof CardType5)) {
            return false;
        }
        CardType5 cardType5 = (CardType5) obj;
        if (!Intrinsics.areEqual(getId(), cardType5.getId())) {
            return false;
        }
        // Payload equality relies on the payload's own equals.
        if (!Intrinsics.areEqual(getPayload(), cardType5.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType5.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cardType5.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cardType5.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, cardType5.date)) {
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
        // Hash order is id, payload, action, image, caption, date, matching equals; nulls add 0,
        // so an all-null card hashes to 0.
        int withAction = (((((getId() == null ? 0 : getId().hashCode()) * 31) + (getPayload() == null ? 0 : getPayload().hashCode())) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String image = this.image;
        int dateHash = 0;
        int withImage = (withAction + (image == null ? 0 : image.hashCode())) * 31;
        String caption = this.caption;
        int withCaption = (withImage + (caption == null ? 0 : caption.hashCode())) * 31;
        String date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return withCaption + dateHash;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        return "CardType5(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", image=" + this.image + ", caption=" + this.caption + ", date=" + this.date + ")";
    }
}
