/*
 * Builds a header bar inside a ConstraintLayout from a HeaderMode, where assigning mode removes
 * every child and rebuilds a title, start views and end action views. End views are chained from
 * the parent's end edge inward, then start views from the parent's start edge. The end views must
 * be placed first, because the first start view is bounded by the last end view. Every child is
 * pinned to the parent's top and bottom. Action views report clicks back to this header, which
 * forwards them to an optional delegate.
 */
package com.dalvirel.coreui.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import app.header.ActionView
import app.header.HeaderActions
import app.header.HeaderDelegate
import app.header.TextItemView
import app.header.TitleTextView

class AppHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderActions {

    private var titleView: TextView? = null
    private val startViews: MutableList<View> = mutableListOf()
    private val endViews: MutableList<View> = mutableListOf()
    var mode: HeaderMode = HeaderMode.EmptyMode
        set(newHeaderMode) {
            // Every piece of state is reset before rebuilding, so switching modes leaves no
            // children or stale lists from the previous mode.
            titleView = null
            this.isVisible = true
            startViews.clear()
            endViews.clear()
            removeAllViews()
            when (newHeaderMode) {
                is HeaderMode.StartMode -> {
                    newHeaderMode.text?.let {
                        addTitleView(it)
                    }
                    val actionView = ActionView(context)
                    actionView.apply {
                        setActions(this@AppHeader)
                        // The start view takes the item's id, which the constraint calls and
                        // setBackButtonVisible use to find it.
                        id = newHeaderMode.startView.id
                        setType(newHeaderMode.startView)
                    }
                    startViews.add(actionView)
                }

                is HeaderMode.TextMode -> {
                    // Title and subtitle travel in a TitleTextItem with the SubtitleId and are
                    // rendered by a TextItemView.
                    val titleTextItem = HeaderItem.TextItem.TitleTextItem(
                        ViewId.SubtitleId,
                        newHeaderMode.title,
                        newHeaderMode.subtitle
                    )
                    startViews.add(TextItemView(context).apply {
                        id = titleTextItem.id
                        setType(titleTextItem)
                    })

                }

                is HeaderMode.EmptyMode -> {
                    // This runs after the reset to visible above, so only EmptyMode ends hidden.
                    this.isVisible = false
                }
            }
            // Each item becomes an ActionView whose view id is the item's id; constraints connect
            // views by id, so the ids need to differ.
            endViews.addAll(newHeaderMode.items.map {
                ActionView(context)
                    .apply {
                        id = it.id
                        setType(it)
                        setActions(this@AppHeader)
                    }
            })
            // This order matters: addStartViews reads the last end view's id to bound the first
            // start view.
            addEndViews()
            addStartViews()
            field = newHeaderMode
        }

    private fun addEndViews() {
        if (endViews.isEmpty()) return
        var previousId = endViews[0].id
        addView(endViews[0])
        // For items A, B, C: A's end meets the parent's end, B's end meets A's start, and C's end
        // meets B's start, so the list reads from right to left.
        constrainView(endViews[0], PARENT_ID, END, END)
        endViews
            .subList(1, endViews.size)
            .forEach { view ->
                addView(view)
                constrainView(view, previousId, END, START)
                previousId = view.id // Update id for the next view
            }
    }

    private fun addStartViews() {
        if (startViews.isEmpty()) return
        var previousId = startViews[0].id
        addView(startViews[0])
        constrainView(startViews[0], PARENT_ID, START, START)
        if (endViews.isNotEmpty()) {
            // With end actions present, the first start view is held between the parent's start
            // and the innermost end view.
            constrainView(startViews[0], endViews[endViews.size - 1].id, END, START)
        }
        startViews
            .subList(1, startViews.size)
            .forEach { view ->
                addView(view)
                // Each later start view begins where the previous one ends, chaining to the right.
                constrainView(view, previousId, START, END)
                previousId = view.id // Update id for the next view
            }
    }

    private fun constrainView(
        view: View,
        end: Int,
        sourceSide: Int,
        destSide: Int
    ) {
        val layoutParams = view.layoutParams as LayoutParams
        // Each call clones the current constraints of all children, adds this view's three
        // connections and applies the set, so constraints from earlier calls are kept.
        ConstraintSet().apply {
            clone(this@AppHeader)
            connect(view.id, sourceSide, end, destSide)
            connect(view.id, TOP, PARENT_ID, TOP)
            connect(view.id, BOTTOM, PARENT_ID, BOTTOM)
            applyTo(this@AppHeader)
            setConstraintSet(this)
        }
        view.layoutParams = layoutParams
    }

    private fun addTitleView(text: String) {
        titleView = TitleTextView(context).also {
            it.text = text
            addView(it)
            val layoutParams = it.layoutParams as LayoutParams
            // Pinned to all four parent edges, so the title sits centered in the header.
            layoutParams.startToStart = PARENT_ID
            layoutParams.endToEnd = PARENT_ID
            layoutParams.topToTop = PARENT_ID
            layoutParams.bottomToBottom = PARENT_ID
            it.layoutParams = layoutParams
        }
    }

    private var delegate: HeaderDelegate? = null

    fun setDelegate(delegate: HeaderDelegate) {
        this.delegate = delegate
    }

    fun hide() {
        this.isVisible = false
    }

    fun setBackButtonVisible(enabled: Boolean) {
        // Looks up the start view whose id is TitleId; when the current mode has none, nothing
        // changes.
        val backButton = startViews.find { it.id == ViewId.TitleId.value }
        if (backButton != null) {
            (backButton.layoutParams as LayoutParams).let { layoutParams ->
                ConstraintSet().let {
                    it.clone(this)
                    // Visibility is applied through a ConstraintSet, so GONE removes the view from
                    // the layout rather than only hiding it.
                    it.setVisibility(backButton.id, if (enabled) VISIBLE else GONE)
                    this.setConstraintSet(it)
                    backButton.layoutParams = layoutParams
                }
            }
        }
    }
    fun show() {
        this.isVisible = true
    }

    override fun onItemClick(id: Int) {
        // Clicks are dropped when no delegate has been set.
        delegate?.onItemClick(id)
    }
}
