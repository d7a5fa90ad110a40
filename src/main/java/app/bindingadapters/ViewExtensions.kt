/*
 * Kotlin-side view helpers: visibility toggles, thin forwards to FragmentUtils and ThemePrefsKt,
 * and a touch handler that takes focus away from a text field.
 */
package app.bindingadapters

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    // GONE also removes the view from the layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.setOnClick(action: (View) -> Unit) = FragmentUtils.setOnClick(this, action)

fun View.setClickListener(action: (View) -> Unit) = FragmentUtils.setClickListener(this, action)

fun dpToPx(dp: Int): Float = FragmentUtils.dpToPx(dp)

fun applyThemeStyle(activity: FragmentActivity) = ThemePrefsKt.applyThemeStyle(activity)

fun setPrimaryColor(context: Context, color: String?) = ThemePrefsKt.setPrimaryColor(context, color)

/**
 * A touch that starts outside the focused text field takes the focus away from it and closes the
 * keyboard.
 */
fun Activity.handleTouch(event: MotionEvent) {
    // Only the initial down counts, so a drag that starts inside the field and ends outside keeps
    // the focus.
    if (event.action != MotionEvent.ACTION_DOWN) return
    // Only a focused EditText is handled; when nothing has focus, or another kind of view does,
    // the method returns at once.
    val focused = currentFocus as? EditText ?: return
    val bounds = Rect()
    focused.getGlobalVisibleRect(bounds)
    if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
        focused.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
