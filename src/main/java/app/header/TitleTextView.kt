/*
 * A header title text view styled entirely in code: centred, bold and 18sp, with a freshly
 * generated view id.
 */
package app.header

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The centred title of a header.
 */
class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // The header lays out its children with ConstraintSet, which needs an id on each.
        id = generateViewId()
        gravity = Gravity.CENTER
        // SP units follow the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTypeface(typeface, Typeface.BOLD)
    }
}
