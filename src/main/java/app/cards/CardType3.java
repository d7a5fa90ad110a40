package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card with a logo, a caption, a featured image and a vote end date
 */
public final class CardType3 extends CardItem {
    private final String caption;
    private final String id;
    private final CardAction action;

    private final String featuredImage;

    private final String logo;

    private final Object payload;

    /**
     * Kept as a plain String; nothing here parses it, and equals compares it as text.
     */
    private final String voteEndDate;

    /**
     * Creates a new @see {@link CardType3} object
     *
     * @param id The unique id of the card.
     * @param payload A Card type specific data payload.
     * @param action An Action that will be triggered on card click event.
     * @param logo An Logo image url.
     * @param caption A Caption as primary text.
     * @param featuredImage An Image url of the feature media image.
     * @param voteEndDate A Date string.
     */
    public CardType3(
        String id,
        Object payload,
        CardAction action,
        String logo,
        String caption,
        String featuredImage,
        String voteEndDate
    ) {
        // No argument is checked; all may be null. logo, caption, featuredImage and voteEndDate
        // are Strings in a row, so swapped arguments compile silently.
        this.id = id;
        this.payload = payload;
        this.action = action;
        this.logo = logo;
        this.caption = caption;
        this.featuredImage = featuredImage;
        this.voteEndDate = voteEndDate;
    }

    /**
     * Overridden because CardItem's private action and payload fields are never set, so the base
     * getters would return null.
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
        if (!(obj instanceof CardType3)) {
            return false;
        }
        CardType3 cardType3 = (CardType3) obj;
        // Compares id, payload, action, logo, caption, featuredImage and voteEndDate; payload
        // equality relies on the payload's own equals.
        if (!Intrinsics.areEqual(getId(), cardType3.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPayload(), cardType3.getPayload())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType3.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, cardType3.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cardType3.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredImage, cardType3.featuredImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteEndDate, cardType3.voteEndDate)) {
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
        // Hash runs over the seven fields in the order equals checks them, a null adding 0; a card
        // with every field null hashes to 0.
        int withAction = (((((getId() == null ? 0 : getId().hashCode()) * 31) + (getPayload() == null ? 0 : getPayload().hashCode())) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String logo = this.logo;
        int voteEndDateHash = 0;
        int withLogo = (withAction + (logo == null ? 0 : logo.hashCode())) * 31;
        String caption = this.caption;
        int withCaption = (withLogo + (caption == null ? 0 : caption.hashCode())) * 31;
        String featuredImage = this.featuredImage;
        int withFeaturedImage = (withCaption + (featuredImage == null ? 0 : featuredImage.hashCode())) * 31;
        String voteEndDate = this.voteEndDate;
        if (voteEndDate != null) {
            voteEndDateHash = voteEndDate.hashCode();
        }
        return withFeaturedImage + voteEndDateHash;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getFeaturedImage() {
        return this.featuredImage;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getVoteEndDate() {
        return this.voteEndDate;
    }

    @Override
    public String toString() {
        return "CardType3(id=" + getId() + ", payload=" + getPayload() + ", action=" + getAction() + ", logo=" + this.logo + ", caption=" + this.caption + ", featuredImage=" + this.featuredImage + ", voteEndDate=" + this.voteEndDate + ")";
    }
}
