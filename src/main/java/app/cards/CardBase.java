/*
 * Abstract CardItem subtype that adds no members of its own.
 */
package app.cards;

public abstract class CardBase extends CardItem {
}
