/*
 * Shows a list of mixed ListItem values by routing each item to a registered ItemDelegate.
 * getItemViewType turns an item into the index of its delegate, and that index then picks the
 * delegate that creates and binds the holder. ListAdapter diffs list updates by asking each new
 * item to compare itself with the old one. The set of delegates is fixed once Builder.build runs.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.state.ListItem

/**
 * A list of mixed items: each item is shown by the first delegate registered for its class, and
 * list updates are diffed with the items' own comparison.
 */
class CardsAdapter private constructor(
    private val delegates: List<ItemDelegate<*>>
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiff) {

    /**
     * The view type is the index of the item's delegate.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The order of registration decides which delegate wins. With delegates [cardDelegate,
        // headerDelegate], a header item gets index 1, but a delegate for a supertype registered
        // first would take every item.
        val index = delegates.indexOfFirst { it.itemClass.isInstance(item) }
        if (index < 0) {
            throw IllegalStateException("No delegate for ${item.javaClass.name}")
        }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    /**
     * An empty payload list asks the delegate for a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        onBindViewHolder(holder, position, mutableListOf())

    /**
     * holder.itemViewType is the index getItemViewType returned, so a holder is always bound by
     * the same delegate that created it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>): Unit =
        delegates[holder.itemViewType].bind(getItem(position), holder, payloads)

    fun setItems(items: List<ListItem>?) = submitList(items)

    /**
     * Empties the list.
     */
    fun purge() = submitList(null)

    class Builder {
        private val delegates = mutableListOf<ItemDelegate<*>>()

        fun add(delegate: ItemDelegate<*>): Builder = apply { delegates.add(delegate) }

        fun addDelegate(delegate: ItemDelegate<*>): Builder = add(delegate)

        // Copies the list, so delegates added after build do not reach the adapter.
        fun build(): CardsAdapter = CardsAdapter(delegates.toList())
    }

    private object ItemDiff : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            newItem.diff(oldItem).sameItem

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            newItem.diff(oldItem).sameContent

        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? =
            newItem.getChangePayload(oldItem)
    }
}
