/*
 * Kotlin wrappers over IntentUtils, so callers can write context.openUrlInBrowser(url); each
 * passes its arguments on unchanged, and openPortalSide defaults to no mobile and updatePayment
 * false.
 */
package intents

import android.content.Context
import android.content.Intent
import browser.intent.IntentUtils

/**
 * A VIEW intent for uri.
 */
fun createViewIntent(uri: String): Intent = IntentUtils.createViewIntent(uri)

fun Context.openUrlInBrowser(url: String) = IntentUtils.openUrlInBrowser(this, url)

/**
 * Opens the portal's "side" page with the session hash; mobile goes in its id parameter.
 */
fun Context.openPortalSide(hash: String, mobile: String? = null, updatePayment: Boolean = false) =
    IntentUtils.openPortalSide(this, hash, mobile, updatePayment)
