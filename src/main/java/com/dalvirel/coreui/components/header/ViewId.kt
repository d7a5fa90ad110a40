/*
 * Maps each header view role to a fixed integer that is used as its Android view id.
 */
package com.dalvirel.coreui.components.header

sealed class ViewId(val value: Int) {
    object BackId : ViewId(1)
    object TitleId : ViewId(10)
    object SubtitleId : ViewId(11)
    object ActionId : ViewId(12)
    object LogoId : ViewId(13)
}
