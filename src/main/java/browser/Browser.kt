package browser

import android.content.Context
import browser.intent.IntentUtils

/**
 * Opens [url] in an outside app, or calls [onBrowserAppNotFound] when no app can show it.
 */
fun Context.openUrlOrFallback(url: String?, onBrowserAppNotFound: () -> Unit) =
    IntentUtils.openUrlOrFallback(this, url, onBrowserAppNotFound)
