/*
 * Lets each item class supply its own view holder creation and binding. CardsAdapter calls only
 * createViewHolder and bind, and the defaults route those calls to the on-prefixed names when a
 * subclass overrides those instead.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.state.ListItem

/**
 * Shows the items of one class in a CardsAdapter: it creates their view holders and binds them.
 *
 * Delegates name the two steps either createViewHolder and bind or onCreateViewHolder and
 * onBindViewHolder. Each name of a step defaults to the other one, so a delegate overrides the
 * pair it uses.
 */
abstract class ItemDelegate<T : ListItem>(val itemClass: Class<out T>) {

    open fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = onCreateViewHolder(parent)

    open fun bind(item: ListItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Unit =
        onBindViewHolder(item, holder, payloads)

    /**
     * A subclass must override at least one method of each pair. If it overrides neither, the two
     * defaults call each other until the stack overflows.
     */
    open fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createViewHolder(parent)

    open fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Unit =
        bind(item, holder, payloads)
}
