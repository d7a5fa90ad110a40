/*
 * A vertical LinearLayout, built in code, with a bold title TextView above a plain subtitle
 * TextView. setType copies both strings and hides each line whose value is null.
 */
package app.header

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dalvirel.coreui.components.header.HeaderItem

/**
 * A header item showing a title with a smaller subtitle under it; a missing line is hidden.
 */
class TextItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val subtitleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
    }

    fun setType(item: HeaderItem.TextItem.TitleTextItem) {
        titleView.text = item.title
        // isVisible false means GONE, so a missing title takes no space; an empty string still
        // counts as present.
        titleView.isVisible = item.title != null
        subtitleView.text = item.subtitle
        subtitleView.isVisible = item.subtitle != null
    }
}
