/*
 * Wraps a click callback and drops any click arriving within 600 ms of the last accepted one.
 * lastClickTime is shared by every instance, so a click on one view also blocks clicks on all
 * others.
 */
package app.base

import android.view.View

class DebouncedClickListener(listener: (View) -> Unit) :
    View.OnClickListener {

    companion object {
        private var lastClickTime : Long = 0
    }

    private val delegate = View.OnClickListener { view ->
        listener(view)

    }

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With lastClickTime 1000, a click at 1500 is dropped and one at 1600 runs.
        if (now >= (lastClickTime + 600)) { //0.6s debounce time
            lastClickTime = now
            delegate.onClick(v)
        }
    }
}
