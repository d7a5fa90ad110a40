/*
 * A single callback that a header item view calls with its own view id.
 */
package app.header;

/** What a header item view reports its clicks to: the header that holds it. */
public interface HeaderActions {

    void onItemClick(int id);
}
