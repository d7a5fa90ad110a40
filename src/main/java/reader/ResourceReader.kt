/*
 * Opens and reads the whole raw resource anew on every read call, with no caching.
 */
package reader

import android.content.res.Resources

/**
 * Reads a bundled raw resource as UTF-8 text.
 */
class ResourceReader(private val resources: Resources, private val resId: Int) {

    /** The resource's text, or null when the app has no such resource. */
    fun read(): String? = try {
        resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: Resources.NotFoundException) {
        null
    }
}
