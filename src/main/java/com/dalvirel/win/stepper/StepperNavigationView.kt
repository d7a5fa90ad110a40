/*
 * Lays out stepCount equal-width image markers in a row and activates each marker whose index is
 * at most currentStep. Rebuilding on a stepCount change reapplies the remembered icon and clamps
 * currentStep, and the look of an active step comes from the drawable's activated state.
 */
package com.dalvirel.win.stepper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

/**
 * Row of step markers for the quiz: one per question, the steps up to the current one activated.
 * [advance] moves to the next step; [setIcon] sets the drawable of every marker.
 */
class StepperNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Every assignment, even of the same value, discards and recreates all markers.
     */
    var stepCount: Int = DEFAULT_STEPS
        set(value) {
            field = value
            buildSteps()
        }

    var currentStep: Int = 0
        private set

    @DrawableRes
    private var iconRes: Int = 0

    init {
        orientation = HORIZONTAL
        buildSteps()
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconRes = icon
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(icon)
        }
    }

    /** Moves to the next step, if any, and activates its marker. */
    fun advance() {
        // Stops at the last index: with 5 steps currentStep stays at 4, and the markers are marked
        // again either way.
        if (currentStep < stepCount - 1) {
            currentStep++
        }
        markSteps()
    }

    private fun buildSteps() {
        removeAllViews()
        repeat(stepCount) {
            addView(ImageView(context).apply {
                if (iconRes != 0) setImageResource(iconRes)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Shrinking from 5 to 3 steps with currentStep 4 gives 2; with 0 steps it becomes -1 and
        // no marker exists to activate.
        currentStep = currentStep.coerceAtMost(stepCount - 1)
        markSteps()
    }

    private fun markSteps() {
        for (i in 0 until childCount) {
            getChildAt(i).isActivated = i <= currentStep
        }
    }

    private companion object {
        const val DEFAULT_STEPS = 5
    }
}
