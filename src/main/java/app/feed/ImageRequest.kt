/*
 * Renders ImageCard list items for a delegate-based RecyclerView adapter. createViewHolder
 * inflates the card layout, and bind casts the item and holder and hands off to
 * ImageViewHolder.bindImage. The holder is an inner class, so it reads the delegate's imageUrl and
 * onItemClick directly.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemDelegate
import app.bindingadapters.FragmentUtils
import app.bindingadapters.setOnClick
import app.cards.CardClickEvent
import app.cards.CardType
import app.cards.ImageCard
import app.state.ListItem
import pb.LayoutCardNineBinding

/**
 * Shows ImageCard items as one image (FragmentUtils.loadImage). A tap sends
 * a Type9 click event.
 */
class ImageRequest(
    val onItemClick: (CardClickEvent) -> Unit,
    val imageUrl: String?
) : ItemDelegate<ImageCard>(ImageCard::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ImageViewHolder(LayoutCardNineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Payloads are ignored, so every bind is a full one; the casts hold because the delegate is
     * registered for ImageCard.
     */
    override fun bind(item: ListItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ImageViewHolder).bindImage(item as ImageCard)
    }

    inner class ImageViewHolder(private val binding: LayoutCardNineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindImage(model: ImageCard) {
            FragmentUtils.loadImage(binding.image, model.image, imageUrl, false)
            // Replaced on each bind, so a recycled holder reports the model it now shows.
            itemView.setOnClick { onItemClick(CardClickEvent(model.action, model, CardType.Type9)) }
        }
    }
}
