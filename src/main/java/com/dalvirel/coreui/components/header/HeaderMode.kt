/*
 * Describes what the header shows: a start action with optional centered text, a title with a
 * subtitle, or nothing. Every mode carries a list of end action items, which AppHeader turns into
 * action views. EmptyMode's list is always empty, so assigning it leaves the header hidden with no
 * children.
 */
package com.dalvirel.coreui.components.header

sealed class HeaderMode(val items: List<HeaderItem.ContentItem.IconItem> = emptyList()) {
    class TextMode(
        val title: String?,
        val subtitle: String?,
        endViews: List<HeaderItem.ContentItem.IconItem>
    ) : HeaderMode(endViews)

    class StartMode(
        val startView: HeaderItem.ContentItem.IconItem,
        val text: String? = null,
        endViews: List<HeaderItem.ContentItem.IconItem> = emptyList()
    ) : HeaderMode(endViews) {
        /** The default-argument form Java callers use: a set bit of mask marks an omitted argument. */
        constructor(startView: HeaderItem.ContentItem.IconItem, text: String?, endViews: List<HeaderItem.ContentItem.IconItem>?,
                    mask: Int, marker: Any?) : this(startView, if (mask and 2 != 0) null else text,
            if (mask and 4 != 0) emptyList() else endViews!!)
    }

    object EmptyMode : HeaderMode()
}
