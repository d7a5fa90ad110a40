/*
 * Kotlin extension shorthands for views, text views, contexts and fragments; nearly all forward
 * straight to FragmentUtils or ThemePrefsKt, so their behaviour is defined there.
 */
package extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.withStarted
import app.bindingadapters.FragmentUtils
import app.bindingadapters.ThemePrefsKt

fun View.setOnClick(action: (View) -> Unit) = FragmentUtils.setOnClick(this, action)

/**
 * Goes through FragmentUtils.setSafeClickListener instead of setOnClick; how the two differ is
 * defined in FragmentUtils.
 */
fun View.setSafeOnClickListener(action: (View) -> Unit) = FragmentUtils.setSafeClickListener(this, action)

/**
 * The parts are written one after another; a part with an action is drawn in color and runs it
 * when tapped.
 */
fun TextView.setClickableText(parts: List<Pair<String, (() -> Unit)?>>, color: Int, underline: Boolean) =
    FragmentUtils.setLinkedText(this, parts, color, underline)

/**
 * Shows message for the short toast duration from this context; Toast needs a thread with a
 * Looper, so call it from the main thread.
 */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The colour of the app theme's theme_color attribute.
 */
fun Context.getPrimaryColor(): Int = ThemePrefsKt.getThemeColorAttr(this)

/**
 * Runs block on the main thread while the fragment is attached to an activity.
 */
fun Fragment.safeRunOnUi(block: () -> Unit) = FragmentUtils.runWithBinding(this, block)

/**
 * Calls the same FragmentUtils.runWithBinding as safeRunOnUi, so the two behave identically.
 */
fun Fragment.doOnReady(block: () -> Unit) = FragmentUtils.runWithBinding(this, block)

/**
 * Suspends until the fragment is at least started, then runs block.
 */
suspend fun Fragment.withSuspendStart(block: () -> Unit) = withStarted(block)
