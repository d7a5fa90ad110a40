/*
 * A text view used as a header item. setType fills its text and compound icons from a HeaderItem
 * icon item. A click is passed, with the view's id, to the HeaderActions set by setActions; clicks
 * before setActions are dropped.
 */
package app.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dalvirel.coreui.components.header.HeaderItem

/**
 * A header item with icons and text, reporting its clicks to the header by its view id.
 */
class ActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var actions: HeaderActions? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener { actions?.onItemClick(id) }
    }

    fun setActions(actions: HeaderActions) {
        this.actions = actions
    }

    /**
     * iconRes is drawn at the start and endIconRes at the end. textRes is shown as text when it
     * names a string and as the start icon when it names a drawable.
     */
    fun setType(item: HeaderItem.ContentItem.IconItem) {
        var start = item.iconRes?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
        // Cleared first, so text from an earlier item does not remain when textRes is absent or
        // not a string.
        text = null
        // A zero id counts as no resource; getResourceTypeName throws Resources.NotFoundException
        // for an id that is not a resource.
        item.textRes?.takeIf { it != 0 }?.let { res ->
            if (resources.getResourceTypeName(res) == "string") {
                setText(res)
            } else if (start == null) {
                start = ContextCompat.getDrawable(context, res)
            }
        }
        val end = item.endIconRes?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    }
}
