/*
 * Shows a confirmation dialog whose text, icon, button color and cancellability all come from an
 * arguments Bundle, filled by newInstance or by Builder. The two button callbacks are held only in
 * constructor fields, not in the Bundle. onCreateDialog inflates the binding, wires each button to
 * dismiss and then run its callback, and reads the Bundle keys to show views. It then returns a
 * ConfirmAlertDialog holding that view. onStart later makes the window transparent, centered and
 * full width, and onDestroy drops the binding.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.bindingadapters.setOnClick
import com.dalvirel.R
import ui.binding.DialogConfirmBinding

class ConfirmDialog(
    private val primaryAction: (() -> Unit)? = null,
    private val secondaryAction: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Set in onCreateDialog and cleared in onDestroy, so it is null outside that span.
     */
    private var binding: DialogConfirmBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so sizing happens here: a transparent
        // background leaves only the inflated layout visible, at full width and content height.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))

        binding?.apply {
            // The dialog is dismissed before the callback runs; with a null callback the button
            // only dismisses.
            tvAction.setOnClick {
                dismiss()
                primaryAction?.invoke()
            }
            tvAction2.setOnClick {
                dismiss()
                secondaryAction?.invoke()
            }
        }

        // Defaults to false, so a dialog built without arguments cannot be cancelled.
        var isCancelable = false

        arguments?.run {
            binding?.apply {
                // Each view is made visible only when its key holds a non-null string; otherwise
                // it keeps the layout's own visibility.
                getString("title")?.let {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = it
                }

                getString("desc")?.let {
                    tvDesc.visibility = View.VISIBLE
                    tvDesc.text = it
                }

                getString("primary_title")?.let {
                    viewSeperator.visibility = View.VISIBLE
                    tvAction.visibility = View.VISIBLE
                    tvAction.text = it
                    // The stored value is a color resource id, resolved against this context; both
                    // factories always store it.
                    tvAction.setTextColor(
                        ContextCompat.getColor(requireContext(), getInt("primary_button_text_color"))
                    )
                }

                getString("secondary_title")?.let {
                    tvSeparator.visibility = View.VISIBLE
                    tvAction2.visibility = View.VISIBLE
                    tvAction2.text = it
                }

                // -1 means no icon is set, so the layout's own image stays; Builder starts with
                // ic_dialog_default instead.
                getInt("dialog_icon").let {
                    if (it != -1)
                        ivIcon.setImageResource(getInt("dialog_icon"))
                }
                // One flag drives both back-press and outside-touch cancelling, but
                // ConfirmAlertDialog ignores back, so true in effect only lets outside taps close
                // it.
                isCancelable = getBoolean("cancellable", false)
            }
        }

        val builder = ConfirmAlertDialog(requireActivity()).apply {
            setView(binding?.root)
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }

        // create() makes the dialog build its content now, so the view is installed before the
        // fragment shows it.
        builder.create()
        return builder
    }

    companion object {
        /**
         * dialogIcon must be non-null, since it is unwrapped with !!; pass -1 to skip the icon.
         */
        fun newInstance(
            desc: String?,
            title: String?,
            @DrawableRes
            dialogIcon: Int?,
            cancellable: Boolean,
            primaryTitle: String?,
            @ColorRes
            primaryButtonTextColor: Int,
            primaryAction: (() -> Unit)?,
            secondaryTitle: String?,
            secondaryAction: (() -> Unit)?
        ): ConfirmDialog = ConfirmDialog(primaryAction, secondaryAction).apply {
            val bundle = Bundle().apply {
                putString("desc", desc)
                putString("title", title)
                putBoolean("cancellable", cancellable)
                putString("primary_title", primaryTitle)
                putString("secondary_title", secondaryTitle)
                putInt("dialog_icon", dialogIcon!!)
                putInt("primary_button_text_color", primaryButtonTextColor)
            }

            arguments = bundle
        }
    }

    /**
     * Holds chainable settings with defaults and writes every one of them into the Bundle on
     * build. For example, setting only a title and a primary title gives a dialog with the default
     * icon, a colored primary button that just dismisses, and no cancelling.
     */
    class Builder {

        private var title: String? = null
        private var desc: String? = null

        @DrawableRes
        private var dialogIcon :Int=R.drawable.ic_dialog_default

        private var cancellable: Boolean = false

        private var primaryTitle: String? = null

        @ColorRes
        private var primaryButtonTextColor:Int= R.color.dialog_primary_action

        /**
         * Empty defaults let a button close the dialog with no further effect.
         */
        private var primaryAction: () -> Unit = { }

        private var secondaryTitle: String? = null

        private var secondaryAction: () -> Unit = { }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setDesc(desc: String?): Builder {
            this.desc = desc
            return this
        }

        /**
         * Passing -1 leaves the layout's icon untouched, as onCreateDialog skips it.
         */
        fun setDialogIcon(dialogIcon: Int) = apply {
            this.dialogIcon = dialogIcon
        }

        fun setCancellable(cancellable: Boolean): Builder {
            this.cancellable = cancellable
            return this
        }

        fun setPrimaryTitle(primaryTitle: String?): Builder {
            this.primaryTitle = primaryTitle
            return this
        }

        fun setPrimaryAction(actionCallback: () -> Unit): Builder {
            this.primaryAction = actionCallback
            return this
        }

        fun setSecondaryTitle(secondaryTitle: String?): Builder {
            this.secondaryTitle = secondaryTitle
            return this
        }

        fun setSecondaryAction(actionCallback: () -> Unit): Builder {
            this.secondaryAction = actionCallback
            return this
        }

        /**
         * The icon and color keys are always written, so onCreateDialog reads set values for them.
         */
        fun build(): ConfirmDialog {
            val bundle = Bundle().apply {
                putString("title", title)
                putString("desc", desc)
                putBoolean("cancellable", cancellable)
                putString("primary_title", primaryTitle)
                putString("secondary_title", secondaryTitle)
                putInt("dialog_icon", dialogIcon)
                putInt("primary_button_text_color", primaryButtonTextColor)
            }

            return ConfirmDialog(primaryAction, secondaryAction).apply {
                arguments = bundle
            }
        }
    }

    // Ignores the back button; the dialog closes only through its actions.
    class ConfirmAlertDialog(activity: FragmentActivity) : AlertDialog(activity) {
        override fun onBackPressed() {}
    }
}
