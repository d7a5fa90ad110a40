/*
 * A result type with one case, NameUpdated, which carries no data.
 */
package app.identity2

import app.base.OutcomeBase

sealed class Outcome : OutcomeBase {
    data object NameUpdated : Outcome()
}
