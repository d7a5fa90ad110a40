/*
 * Turns a screen state or a card action into an Intent addressed by class name, adds the caller's
 * extras and flags, and starts it. Every path goes through activityFor via createIntent and ends
 * in start, a result launcher or a PendingIntent. Whenever a step yields null, the call returns
 * quietly and nothing opens. That happens for the Disabled state, an external card without
 * ACTION_URL, an in-app card with no destination or a tab route, and the AUTH_ modes.
 */
package app.navigation.impl

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.cards.CardAction
import app.navigation.AppNavigator
import app.navigation.ScreenState
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.cards.models.ScreenRoute

/**
 * Opens the app's activities by class name, so this module needs none of the feature modules.
 * Each screen state stands for the activity that reads the extras its callers send.
 */
class AppNavigatorImpl : AppNavigator {

    override fun navigateToFragment(
        state: ScreenState,
        fragment: Fragment,
        mainActivityResultLauncher: ActivityResultLauncher<*>?,
        args: Bundle?
    ) {
        // requireContext throws when the fragment is not attached, so this has to run while it is.
        val intent = createIntent(fragment.requireContext(), state) ?: return
        args?.let { intent.putExtras(it) }
        // With a launcher the caller gets the activity's result back.
        @Suppress("UNCHECKED_CAST")
        (mainActivityResultLauncher as? ActivityResultLauncher<Intent>)?.launch(intent)
            ?: fragment.startActivity(intent)
    }

    override fun navigateToActivity(state: ScreenState, context: Context, args: Bundle?, flags: Int?) {
        val intent = createIntent(context, state) ?: return
        args?.let { intent.putExtras(it) }
        // addFlags adds to the intent's flags, and start may still add FLAG_ACTIVITY_NEW_TASK on
        // top.
        flags?.let { intent.addFlags(it) }
        start(context, intent)
    }

    /**
     * Browser cards open their ACTION_URL outside the app and embedded ones in the web screen.
     * In-app cards open the activity of their route with the card's extras; routes that are tabs
     * of the main screen are switched by the screen itself. Cards whose link needs the user's hash
     * first wait for the screen to ask for it.
     */
    override fun navigateToTarget(action: CardAction, context: Context, intentFlags: Int?) {
        // The trailing elvis return covers every branch, so a null intent ends the call before any
        // extras are copied.
        val intent = when (action.type) {
            CardActionMode.EXTERNAL -> {
                action.extras?.getString(ACTION_URL)?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            }
            // The web screen receives nothing beyond the card's extras, which are copied below.
            CardActionMode.EMBEDDED -> createIntent(context, ScreenState.Retrying)
            CardActionMode.IN_APP -> action.destination?.let { routeIntent(context, it, action) }
            CardActionMode.NONE, CardActionMode.AUTH_EMBEDDED, CardActionMode.AUTH_BROWSER -> null
        } ?: return
        // These are copied after routeIntent's own extra, so a card extra with the same key, such
        // as GAME_ID, replaces the id taken from actionId. For external cards, ACTION_URL also
        // goes along on the view intent.
        action.extras?.let { intent.putExtras(it) }
        start(context, intent)
    }

    /**
     * A tapped notification starts the app from the splash screen, which checks the session and
     * hands the action on to the main screen.
     */
    override fun createPendingIntent(target: CardAction, context: Context): PendingIntent {
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash screen starts
        // as its root.
        val intent = Intent().setClassName(context, SPLASH)
            .putExtra(NOTIFICATION_ACTION, target)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The intents built here differ only in their extras, which PendingIntent matching
        // ignores, so the request code is what keeps notifications apart. Two actions with the
        // same hashCode share one PendingIntent, and FLAG_UPDATE_CURRENT makes it carry the newer
        // action.
        return PendingIntent.getActivity(
            context,
            target.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The when has no else branch, so adding a ScreenRoute value stops the build until the new
     * value is mapped here.
     */
    private fun routeIntent(context: Context, route: ScreenRoute, action: CardAction): Intent? =
        when (route) {
            ScreenRoute.VOTE_DETAILS ->
                createIntent(context, ScreenState.Offline)?.putExtra(VOTE_ID, action.actionId)
            ScreenRoute.GAME_DETAILS, ScreenRoute.SUBSCRIPTION_GAME, ScreenRoute.PREDICT ->
                createIntent(context, ScreenState.Success)?.putExtra(GAME_ID, action.actionId)
            ScreenRoute.BLOCKCHAIN_DETAILS ->
                createIntent(context, ScreenState.Pending)?.putExtra(ORDER_ID, action.actionId)
            // Both password routes open the same activity; only the CHANGE_PASSWORD extra set to
            // true tells them apart.
            ScreenRoute.CHANGE_PASSWORD ->
                createIntent(context, ScreenState.Subscriptions)?.putExtra(CHANGE_PASSWORD, true)
            ScreenRoute.PRIVACY_AND_SECURITY -> createIntent(context, ScreenState.Subscriptions)
            ScreenRoute.MY_BENEFITS -> createIntent(context, ScreenState.Hidden)
            ScreenRoute.HOME, ScreenRoute.VOTE, ScreenRoute.GAME, ScreenRoute.COLLECTIBLES,
            ScreenRoute.BLOCKCHAINS, ScreenRoute.SIDE_MENU -> null
        }

    /**
     * Because the activity is addressed by class name, a wrong or removed name shows up only when
     * startActivity throws ActivityNotFoundException.
     */
    private fun createIntent(context: Context, state: ScreenState): Intent? =
        activityFor(state)?.let { Intent().setClassName(context, it) }

    private fun activityFor(state: ScreenState): String? = when (state) {
        ScreenState.Loading -> SPLASH
        ScreenState.Empty -> "com.dalvirel.authentication.AuthenticationActivity"
        ScreenState.Idle -> "com.dalvirel.home.MainActivity"
        ScreenState.Success -> "com.dalvirel.win.WinActivity"
        ScreenState.Offline -> "com.dalvirel.vote.VoteActivity"
        ScreenState.Pending -> "com.dalvirel.blockchains.BlockchainsActivity"
        ScreenState.Retrying -> "com.dalvirel.eweb.WebActivity"
        ScreenState.Subscriptions -> "com.dalvirel.security.SecurityActivity"
        ScreenState.Cancelled -> "com.dalvirel.invoices.InvoicesActivity"
        ScreenState.Failure -> "com.dalvirel.profile.EditProfileActivity"
        ScreenState.Hidden -> "com.dalvirel.benefits.BenefitsActivity"
        ScreenState.Disabled -> null
    }

    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, needs FLAG_ACTIVITY_NEW_TASK or the platform throws.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        const val SPLASH = "com.dalvirel.splash.SplashActivity"
        const val NOTIFICATION_ACTION = "NOTIFICATION_ACTION"
        const val ACTION_URL = "ACTION_URL"
        const val VOTE_ID = "VOTE_ID"
        const val GAME_ID = "GAME_ID"
        const val ORDER_ID = "ORDER_ID"
        const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
    }
}
