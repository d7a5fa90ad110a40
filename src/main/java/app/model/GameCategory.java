/*
 * Names four game categories, each carrying the lowercase string that getValue returns.
 */
package app.model;

public enum GameCategory {
    VOTE("vote"),
    WIN("win"),
    BLOCKCHAIN("blockchain"),
    COLLECTIBLES("collectibles");
    
    private final String value;
    private GameCategory(String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
