package com.dalvirel.coreui.components.header

/**
 * items are the end-side icons; EmptyMode has none.
 */
sealed class HeaderMode(val items: List<HeaderItem.ContentItem.IconItem> = emptyList()) {
    class TextMode(
        val title: String?,
        val subtitle: String?,
        endViews: List<HeaderItem.ContentItem.IconItem>
    ) : HeaderMode(endViews)

    /**
     * text, when set, becomes a centred title.
     */
    class StartMode(
        val startView: HeaderItem.ContentItem.IconItem,
        val text: String? = null,
        endViews: List<HeaderItem.ContentItem.IconItem> = emptyList()
    ) : HeaderMode(endViews)

    object EmptyMode : HeaderMode()
}
