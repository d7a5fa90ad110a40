/*
 * Shows a list of side-menu options in a RecyclerView, choosing a view holder per item and
 * reporting taps and spinner choices through onOptionClicked. getItemViewType returns a type code,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes the
 * item to that holder's bind. Each bind casts the item to the model its holder expects. Row taps
 * report the option type with a null index, and spinner selections report the chosen position.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBinding
import app.binding.SpinnerBinding
import app.binding.SwitchBinding
import app.bindingadapters.setClickListener
import app.config.LayoutIds

/**
 * items is read by position and never changed here; onOptionClicked receives the option type plus
 * either a spinner position or null for plain actions.
 */
class SideMenuAdapter(
    private val items: List<SideMenuOptionBase>,
    val onOptionClicked: (SideMenuOptionType, Int?) -> Unit
) : RecyclerView.Adapter<SideMenuAdapter.BaseOptionViewHolder>() {

    override fun onBindViewHolder(holder: BaseOptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOptionViewHolder {
        // OPTION_SPINNER inflates SpinnerBinding and OPTION_PLACEHOLDER inflates SwitchBinding;
        // any other code, including OPTION_ACTION_TEXT, falls to ImageOnlyBinding with
        // ActionViewHolder.
        return when (viewType) {
            OPTION_SPINNER -> {
                val binding =
                    SpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionViewHolder(binding)
            }
            OPTION_PLACEHOLDER -> {
                val binding =
                    SwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceholderViewHolder(binding)
            }
            else -> {
                val binding =
                    ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActionViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A SideMenuDropdownOptionModel gets OPTION_SPINNER and every other item gets
        // OPTION_ACTION_TEXT, so non-dropdown items are bound by ActionViewHolder and must be
        // SideMenuDefaultOptionModel for its cast to succeed.
        return if (items[position] is SideMenuDropdownOptionModel) OPTION_SPINNER else OPTION_ACTION_TEXT
    }

    inner class ActionViewHolder(private val binding: ImageOnlyBinding)
        : BaseOptionViewHolder(binding.root) {

        override fun bind(option: SideMenuOptionBase) {
                bindAction(option as SideMenuDefaultOptionModel)
        }

        fun bindAction(item: SideMenuDefaultOptionModel) {
            // The listener covers the whole row and passes null because there is no index for a
            // plain action.
            itemView.setClickListener { onOptionClicked(item.type, null) }
            binding.text.setText(context.getString(item.title))
            // Puts the icon on the start side; the zeros leave the other three sides without a
            // drawable.
            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableIcon, 0, 0, 0)
            binding.text.setTextColor(ContextCompat.getColor(context, item.textColor))
            // GONE instead of INVISIBLE, so the external-action image takes no space when
            // isExternal is false.
            binding.ivExternalAction.visibility = if (item.isExternal) View.VISIBLE else View.GONE
        }
    }

    inner class PlaceholderViewHolder(private val binding: SwitchBinding) :
        BaseOptionViewHolder(binding.root) {

        override fun bind(option: SideMenuOptionBase) {
            val actionOption = option as SideMenuPlainItem
            bindPlaceholder(actionOption)
        }

        fun bindPlaceholder(item: SideMenuPlainItem) {
            binding.text.setText(context.getString(item.title))
            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableIcon, 0, 0, 0)
        }
    }

    inner class OptionViewHolder(private val binding: SpinnerBinding) : BaseOptionViewHolder(binding.root) {
        override fun bind(option: SideMenuOptionBase) {
                bindOption(option as SideMenuDropdownOptionModel)
        }

        fun bindOption(item: SideMenuDropdownOptionModel) {
            binding.text.setText(context.getString(item.title))
            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableIcon, 0, 0, 0)
            // item.options is a string-array resource id, and its entries become the spinner rows.
            val spinnerListValues: Array<String> = context.resources.getStringArray(item.options)
            val spinnerArrayAdapter: ArrayAdapter<String> =
                ArrayAdapter(context, LayoutIds.spinnerItem, spinnerListValues)
            spinnerArrayAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem)

            binding.spinner.adapter = spinnerArrayAdapter
            binding.spinner.setSelection(item.selectedIndex)
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Reports the option type together with the chosen row position.
                    onOptionClicked(item.type, position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * context is taken once from itemView, so subclasses can resolve strings, colours and arrays
     * without a parent reference.
     */
    abstract class BaseOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        abstract fun bind(option: SideMenuOptionBase)
    }

    companion object {
        /**
         * The three codes only need to be distinct; getItemViewType produces them and
         * onCreateViewHolder compares against them.
         */
        const val OPTION_SPINNER: Int = 2
        const val OPTION_ACTION_TEXT: Int = 1
        const val OPTION_PLACEHOLDER: Int = 3
    }
}
