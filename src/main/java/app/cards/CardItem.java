package app.cards;

import app.state.ListItem;

/**
 * Models a base Card object
 */
public abstract class CardItem implements ListItem {

    /**
     * {@inheritDoc}
     */
    @Override
    public DiffResult diff(Object another) {
        return DiffItemDefaults.diff(this, another);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getKey() {
        // A null id becomes "null"; the key ignores the card type, so cards of different classes
        // with equal ids share a key.
        return String.valueOf(getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStableId() {
        return String.valueOf(getId());
    }

    /**
     * Retrieves A unique identifier for the specific card object.
     *
     * @return A unique identifier as string object
     */
    public abstract String getId();

    /**
     * Retrieves a data object that will be used to create the actual card item.
     *
     * @return A Card payload object.
     */
    public Object getPayload() {
        // This field is never assigned here, so subclasses that store a payload must override this
        // getter.
        return payload;
    }

    /**
     * Retrieve an action object that will be executed depending on a card click event happening.
     *
     * @return A Card action object.
     */
    public CardAction getAction() {
        return action;
    }

    private Object payload;
    private CardAction action;

}
