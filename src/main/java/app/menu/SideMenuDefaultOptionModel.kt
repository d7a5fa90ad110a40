/*
 * Data for a clickable side-menu row, with text colour defaulting to ColorRes.defaultText.
 */
package app.menu

import app.common.ColorRes

data class SideMenuDefaultOptionModel(
    val type: SideMenuOptionType,
    val drawableIcon: Int,
    val title: Int,
    val isExternal: Boolean,
    val textColor: Int = ColorRes.defaultText
) : SideMenuOptionBase()
