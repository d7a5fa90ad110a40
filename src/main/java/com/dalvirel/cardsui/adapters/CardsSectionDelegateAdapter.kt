/*
 * Renders one card section as a titled nested list inside an outer RecyclerView. Each bind builds
 * a fresh CardsAdapter whose child delegates share this adapter's click callback and section id.
 * It picks a two-column grid for Type2 sections, or else a linear list oriented by the section's
 * scroll value, then sets margins and the title and submits the section's cards. Payloads are
 * ignored, so every bind redoes all of this.
 */
package com.dalvirel.cardsui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.CardsAdapter
import adapters.ItemDelegate
import app.bindingadapters.dpToPx
import app.cards.CardClickEvent
import app.cards.CardSection
import app.cards.CardType
import app.feed.AltItemDelegate
import app.feed.BadgeItemDelegate
import app.feed.BannerItemDelegate
import app.feed.ButtonItemDelegate
import app.feed.CardItemDelegate
import app.feed.CollectionItemDelegate
import app.feed.FeaturedItemDelegate
import app.feed.GameItemDelegate
import app.feed.HeaderItemDelegate
import app.feed.ImageRequest
import app.feed.RowItemDelegate
import app.feed.TextItemDelegate
import app.feed.TitleItemDelegate
import app.feed.TokenItemDelegate
import app.feed.VoteItemDelegate
import pb.CardsSectionBinding
import app.state.ListItem

/**
 * Inner view holders read onClickAction and sectionId from this instance, so every section it
 * binds gets the same values.
 */
class CardsSectionDelegateAdapter(
    val onClickAction: (CardClickEvent) -> Unit,
    val sectionId: String?
) : ItemDelegate<CardSection>(CardSection::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CardsSectionViewHolder(
            CardsSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Both casts throw ClassCastException for another item or holder type; createViewHolder only
     * ever makes CardsSectionViewHolder.
     */
    override fun bind(item: ListItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        bindItem(item as CardSection, holder as CardsSectionViewHolder, payloads)
    }

    fun bindItem(
        model: CardSection,
        viewHolder: CardsSectionViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are dropped, so a partial update rebinds the whole section.
        viewHolder.onBind(model)
    }

    inner class CardsSectionViewHolder(private val binding: CardsSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: CardSection) {
            // A new adapter and delegates are built on each bind, and the layout manager is
            // replaced below, so a recycled holder keeps neither items nor scroll position; only
            // TitleItemDelegate gets neither callback nor section id.
            val cardsAdapter = CardsAdapter.Builder()
                .addDelegate(HeaderItemDelegate(onClickAction, sectionId))
                .addDelegate(AltItemDelegate(onClickAction, sectionId))
                .addDelegate(CollectionItemDelegate(onClickAction, sectionId))
                .addDelegate(VoteItemDelegate(onClickAction, sectionId))
                .addDelegate(GameItemDelegate(onClickAction, sectionId))
                .addDelegate(FeaturedItemDelegate(onClickAction, sectionId))
                .addDelegate(BannerItemDelegate(onClickAction, sectionId))
                .addDelegate(ButtonItemDelegate(onClickAction, sectionId))
                .addDelegate(ImageRequest(onClickAction, sectionId))
                .addDelegate(TokenItemDelegate(onClickAction, sectionId))
                .addDelegate(BadgeItemDelegate(onClickAction, sectionId))
                .addDelegate(CardItemDelegate(onClickAction, sectionId))
                .addDelegate(TitleItemDelegate())
                .addDelegate(TextItemDelegate(sectionId, onClickAction))
                .addDelegate(RowItemDelegate(sectionId, onClickAction))
                .build()

            // "VERTICAL" and "NONE" sections are laid out vertically, any other value horizontally
            val horizontal = model.scroll != "VERTICAL" && model.scroll != "NONE"
            // For example, "HORIZONTAL", null or "" give HORIZONTAL; only the linear layout uses
            // this orientation.
            val orientation = if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL

            binding.rcCards.layoutManager =
                if (model.id == CardType.Type2.value) {
                    // Type2 always gets a two-column vertical grid whatever its scroll value; with
                    // "VERTICAL" or "NONE" it reports no vertical scrolling.
                    object : GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false) {
                        override fun canScrollVertically(): Boolean = horizontal
                    }
                } else {
                    // A "VERTICAL" or "NONE" linear list likewise reports it cannot scroll
                    // vertically.
                    object : LinearLayoutManager(itemView.context, orientation, false) {
                        override fun canScrollVertically(): Boolean = horizontal
                    }
                }

            // The cast requires the RecyclerView's parent to be a LinearLayout. Type2 gets 8dp
            // side margins and a 16dp bottom margin; other sections none, also on a holder that
            // showed a Type2 section before.
            val layoutParams = binding.rcCards.layoutParams as LinearLayout.LayoutParams
            if (model.id == CardType.Type2.value) {
                val margin = dpToPx(8).toInt()
                layoutParams.setMargins(margin, 0, margin, dpToPx(16).toInt())
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }
            // Assigning the params back, not only mutating them, makes the view lay out again with
            // the new margins.
            binding.rcCards.layoutParams = layoutParams

            // A null or empty title hides the view; the text is still set, so no earlier section's
            // title stays behind.
            binding.tvSectionTitle.visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSectionTitle.text = model.title
            binding.rcCards.adapter = cardsAdapter
            // The cast to List<ListItem>? does not check element types at runtime.
            cardsAdapter.submitList(model.cardList as List<ListItem>?)
        }
    }

}
