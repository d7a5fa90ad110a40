/*
 * Sealed set of billing UI actions; the member shown here carries no data.
 */
package app.billing

import app.base.UiAction

sealed class BillingResult : UiAction {

    object EmptyBillingResult: BillingResult()
}
