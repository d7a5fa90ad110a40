package app.cards;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card with a title, a subtitle, a button text and a list of media
 */
public final class CardType13 extends CardItem {
    private final String id;
    private final CardAction action;

    private final String buttonText;

    /**
     * A raw List, stored as passed; equality and hashing go through List.equals and List.hashCode,
     * so element order counts and changing the list afterwards changes the card's hash.
     */
    private final List media;

    private final String subtitle;

    private final String title;

    /**
     * Creates a new @see {@link CardType13} object
     *
     * @param id The unique id of the card.
     * @param action An Action that will be triggered on card click event.
     * @param title A Title that is primary.
     * @param subtitle A Subtitle as secondary Title.
     * @param buttonText A Button text as label.
     * @param media A List of media items.
     */
    public CardType13(String id, CardAction action, String title, String subtitle, String buttonText, List media) {
        // No argument is checked; all may be null. There is no payload field, so getPayload falls
        // through to CardItem and equals ignores it.
        this.id = id;
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.media = media;
    }

    /**
     * title, subtitle, buttonText and media have no getters; they are reachable only through
     * equals, hashCode and toString.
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
        if (!(obj instanceof CardType13)) {
            return false;
        }
        CardType13 cardType13 = (CardType13) obj;
        if (!Intrinsics.areEqual(getId(), cardType13.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), cardType13.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cardType13.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, cardType13.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, cardType13.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, cardType13.media)) {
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
        // Hash order is id, action, title, subtitle, buttonText, media, matching equals; a null
        // adds 0.
        int withAction = (((getId() == null ? 0 : getId().hashCode()) * 31) + (getAction() == null ? 0 : getAction().hashCode())) * 31;
        String title = this.title;
        int mediaHash = 0;
        int withTitle = (withAction + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String buttonText = this.buttonText;
        int withButtonText = (withSubtitle + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        List media = this.media;
        if (media != null) {
            mediaHash = media.hashCode();
        }
        return withButtonText + mediaHash;
    }

    @Override
    public String toString() {
        return "CardType13(id=" + getId() + ", action=" + getAction() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", buttonText=" + this.buttonText + ", media=" + this.media + ")";
    }
}
