/*
 * Sealed kinds of UI component; StateMessage defaults to NoComponent.
 */
package app.state

sealed class UiComponentType {

    object NoComponent: UiComponentType()
}
