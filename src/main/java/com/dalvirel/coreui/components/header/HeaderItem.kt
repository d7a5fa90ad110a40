/*
 * Defines the closed hierarchy of header items, each with an integer id and a Gravity. Content
 * items take a ViewId and store its integer value as the id. IconItem holds optional resource
 * references and a weight, and SpaceItem is a fixed IconItem with TitleId and start gravity.
 * TitleTextItem carries the title and subtitle strings of a text header.
 */
package com.dalvirel.coreui.components.header

import resources.DefaultIds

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
        ) : ContentItem(id, gravity) {
            /** The default-argument form Java callers use: a set bit of mask marks an omitted argument. */
            constructor(id: ViewId, gravity: Gravity, iconRes: Int?, textRes: Int?, endIconRes: Int?, trailingRes: Int?,
                        weight: Float?, mask: Int, marker: Any?) : this(id, gravity,
                if (mask and 4 != 0) null else iconRes, textRes, if (mask and 16 != 0) null else endIconRes,
                if (mask and 32 != 0) null else trailingRes, if (mask and 64 != 0) null else weight)
        }

        /**
         * Only the icon and text vary; the end icon, trailing resource and weight are always null.
         */
        class SpaceItem(iconRes: Int? = null, textRes: Int = DefaultIds.defaultText) : IconItem(
            ViewId.TitleId,
            Gravity.StartGravity,
            iconRes,
            textRes,
            null,
            null,
            null
        ) {
            /**
             * Bit 1 drops iconRes and bit 2 replaces textRes with the default; for example, mask 3
             * yields SpaceItem(null, DefaultIds.defaultText).
             */
            constructor(iconRes: Int?, textRes: Int, mask: Int, marker: Any?) :
                this(if (mask and 1 != 0) null else iconRes, if (mask and 2 != 0) DefaultIds.defaultText else textRes)
        }
    }

    sealed class TextItem(id: ViewId, gravity: Gravity) :
        HeaderItem(id.value, gravity) {
        class TitleTextItem(id: ViewId, val title: String?, val subtitle: String?) :
            TextItem(id, Gravity.StartGravity)
    }

}
