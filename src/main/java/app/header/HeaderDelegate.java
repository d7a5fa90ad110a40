/*
 * The header's outward callback, carrying the clicked item's view id.
 */
package app.header;

/** Receives the clicks on the items of a header, by the item's view id. */
public interface HeaderDelegate {

    void onItemClick(int itemId);
}
