/*
 * Two account states, each holding a fixed text value returned by getValue.
 */
package app.cards;

public enum AccountStatus {
    ACTIVE("Active"),
    SUSPENDED("Suspended");

    private final String value;

    AccountStatus(String value) { this.value = value; }

    public final String getValue() { return value; }
}
