/*
 * Steps back through whatever fragment fills an activity's container at the moment create is
 * called; the lookup happens only then, so a stack made before the container holds a fragment
 * keeps null and popBack then does nothing.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * The back stack of the fragment that fills an activity's container.
 */
class FragmentStack private constructor(private val container: Fragment?) {

    /**
     * Goes one screen back: up in the container's navigation graph when it is a nav host,
     * otherwise one entry off its child back stack.
     */
    fun popBack() {
        // NavHostFragment is tested before the general branch because it is a Fragment too.
        when (container) {
            null -> Unit
            is NavHostFragment -> container.navController.navigateUp()
            else -> container.childFragmentManager.popBackStack()
        }
    }

    companion object {
        fun create(activity: FragmentActivity, containerId: Int): FragmentStack =
            FragmentStack(activity.supportFragmentManager.findFragmentById(containerId))
    }
}
