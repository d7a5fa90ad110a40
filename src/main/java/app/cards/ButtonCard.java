/*
 * A card carrying an image, title, subtitle and button text alongside the id, payload and action
 * it reports through the overridden CardItem getters. Every field is final and may be null, and
 * all seven take part in equals and hashCode.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonCard extends CardItem {
    private final String buttonText;
    private final String cardId;
    private final CardAction action;
    private final String image;
    private final String subtitle;
    private final Object payload;
    private final String title;

    /**
     * Stores each argument as given without null checks; the parameter order (id, payload, action,
     * image, title, subtitle, button text) differs from the field declaration order, so callers
     * must follow this list.
     */
    public ButtonCard(String cardId, Object payload, CardAction action, String image,
                      String title, String subtitle, String buttonText) {
        this.cardId = cardId;
        this.payload = payload;
        this.action = action;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
    }

    public final String getButtonText()   { return buttonText; }
    public final String getImage()   { return image; }
    public final String getSubtitle()   { return subtitle; }
    public final String getTitle()   { return title; }

    @Override
    public String getId() { return cardId; }

    @Override
    public Object getPayload() { return payload; }

    @Override
    public CardAction getAction() { return action; }

    @Override
    public String toString() {
        return "CardType8(id=" + getId() + ", payload=" + getPayload() +
                ", action=" + getAction() + ", image=" + image +
                ", title=" + title + ", subtitle=" + subtitle +
                ", buttonText=" + buttonText + ")";
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in the same order equals compares them, multiplying by 31 at each
        // step and using 0 for null; a card whose only non-null field is the id, with hash h, gets
        // h × 31^6 in wrapping int arithmetic.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
        result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this test admits only ButtonCard objects; areEqual counts two
        // nulls as equal and otherwise calls equals on the first value.
        if (!(other instanceof ButtonCard)) return false;
        ButtonCard card = (ButtonCard) other;
        return Intrinsics.areEqual(getId(), card.getId())
                && Intrinsics.areEqual(getPayload(), card.getPayload())
                && Intrinsics.areEqual(getAction(), card.getAction())
                && Intrinsics.areEqual(image, card.image)
                && Intrinsics.areEqual(title, card.title)
                && Intrinsics.areEqual(subtitle, card.subtitle)
                && Intrinsics.areEqual(buttonText, card.buttonText);
    }
}
