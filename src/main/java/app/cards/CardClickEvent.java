/*
 * Value object describing a click on a card: the action to run, the card that was clicked and its
 * card type. All three are nullable and fixed at construction. equals and hashCode cover all three
 * fields, so two events built from equal parts compare equal.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card Click event
 */
public final class CardClickEvent {
    private final CardAction action;
    private final CardType cardType;

    private final CardItem payload;

    public CardClickEvent(CardAction cardAction, CardItem cardItem, CardType cardType) {
        this.action = cardAction;
        this.payload = cardItem;
        this.cardType = cardType;
    }

    public final CardAction getAction() {
        return this.action;
    }

    public final CardItem getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardClickEvent)) {
            return false;
        }
        CardClickEvent cardClickEvent = (CardClickEvent) obj;
        if (!Intrinsics.areEqual(this.action, cardClickEvent.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, cardClickEvent.payload)) {
            return false;
        }
        // cardType is compared with ==, so by identity rather than equals; two nulls match.
        if (this.cardType == cardClickEvent.cardType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so an event with all three fields null hashes to 0. The fold uses
        // the same fields that equals checks.
        int withAction = (this.action == null ? 0 : this.action.hashCode()) * 31;
        CardItem cardItem = this.payload;
        int withPayload = (withAction + (cardItem == null ? 0 : cardItem.hashCode())) * 31;
        CardType type = this.cardType;
        int typeHash = 0;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return withPayload + typeHash;
    }

    @Override
    public String toString() {
        return "CardClickEvent(action=" + this.action + ", payload=" + this.payload + ", type=" + this.cardType + ")";
    }
}
