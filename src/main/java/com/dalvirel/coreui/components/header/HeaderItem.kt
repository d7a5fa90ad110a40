package com.dalvirel.coreui.components.header

import resources.DefaultIds

/**
 * id holds the ViewId's int value, which AppHeader assigns as the view id.
 */
sealed class HeaderItem(
    val id: Int,
    val gravity: Gravity
) {

    sealed class ContentItem(
        id: ViewId, gravity: Gravity
    ) : HeaderItem(id.value, gravity) {
        open class IconItem(
            id: ViewId,
            gravity: Gravity,
            val iconRes: Int? = null,
            val textRes: Int?,
            val endIconRes: Int? = null,
            val trailingRes: Int? = null,
            val weight: Float? = null
        ) : ContentItem(id, gravity)

        /**
         * Always uses TitleId and StartGravity, with no end icon, trailing resource or weight.
         */
        class SpaceItem(iconRes: Int? = null, textRes: Int = DefaultIds.defaultText) : IconItem(
            ViewId.TitleId,
            Gravity.StartGravity,
            iconRes,
            textRes,
            null,
            null,
            null
        )
    }

    sealed class TextItem(id: ViewId, gravity: Gravity) :
        HeaderItem(id.value, gravity) {
        /**
         * Always StartGravity; title and subtitle may each be null.
         */
        class TitleTextItem(id: ViewId, val title: String?, val subtitle: String?) :
            TextItem(id, Gravity.StartGravity)
    }

}
