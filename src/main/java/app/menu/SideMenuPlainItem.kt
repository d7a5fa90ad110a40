package app.menu

/**
 * A side-menu row that only shows its icon and title. title is a string resource id and
 * drawableIcon a drawable resource id.
 */
data class SideMenuPlainItem(
    val drawableIcon: Int,
    val title: Int
) : SideMenuOptionBase()
