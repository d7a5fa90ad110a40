/*
 * Abstract parent of side-menu option models; it keeps a private type fixed at TYPE_UNDEFINED.
 */
package app.menu;

public abstract class SideMenuOptionBase {
    private final SideMenuOptionType type = SideMenuOptionType.TYPE_UNDEFINED;
}
