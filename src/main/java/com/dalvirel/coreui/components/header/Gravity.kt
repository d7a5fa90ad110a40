/*
 * Closed set of placements that a header item can carry.
 */
package com.dalvirel.coreui.components.header

sealed class Gravity {
    object StartGravity : Gravity()
    object FillGravity : Gravity()
}
