/*
 * Builds ConfirmDialog instances for error cases through one shared instance. createDialog passes
 * its arguments straight to ConfirmDialog.Companion.newInstance. buildDialog assembles a dialog
 * through ConfirmDialog.Builder and fills a missing title, description or retry label from string
 * resources. The static methods that take mask and handler let callers leave arguments out: each
 * set bit of mask swaps one argument for its default before the call reaches the matching instance
 * method.
 */
package app.ui.dialog;

import android.content.Context;

import common.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import res.ColorRes;
import res.DefaultIds;
import res.ErrorCodes;

public final class ErrorDialogs {
    /**
     * INSTANCE and instance are the same object, and the private constructor allows no other
     * ErrorDialogs.
     */
    public static final ErrorDialogs instance = new ErrorDialogs();
    public static final ErrorDialogs INSTANCE = instance;

    private ErrorDialogs() {
    }

    // Uses the default value for every argument whose bit is set in mask.
    public static ConfirmDialog createDialog$default(ErrorDialogs errorDialogs, String description, String btnTitle, Integer imgResource, boolean hideX, String primaryBtnTitle, Function0 primaryAction, int primaryBtnTitleColor, String secondaryTitle, Function0 secondaryAction, int mask, Object handler) {
        // Bit 1 (description) and bit 2 (btnTitle) have no default and always pass through. For
        // example, mask 72 (8 plus 64) forces hideX to false and the color to
        // ColorRes.primary_button_color, and keeps every other argument.
        return errorDialogs.createDialog(description, btnTitle, (mask & 4) != 0 ? Integer.valueOf(DefaultIds.dialog_icon) : imgResource, (mask & 8) != 0 ? false : hideX, (mask & 16) != 0 ? null : primaryBtnTitle, (mask & 32) != 0 ? null : primaryAction, (mask & 64) != 0 ? ColorRes.primary_button_color : primaryBtnTitleColor, (mask & 128) != 0 ? null : secondaryTitle, (mask & 256) != 0 ? null : secondaryAction);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public static ConfirmDialog buildDialog$default(ErrorDialogs errorDialogs, Context context, String message, String title, String tryAgainText, Function0 tryAgainAction, String backText, Function0 backAction, int mask, Object handler) {
        // Only context (bit 1) has no default; bits 2 to 64 turn message, title, tryAgainText,
        // tryAgainAction, backText and backAction into null, in that order. With mask 14 (2+4+8),
        // message, title and tryAgainText become null, so buildDialog shows the general error
        // title, description and try-again label.
        return errorDialogs.buildDialog(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : tryAgainText, (mask & 16) != 0 ? null : tryAgainAction, (mask & 32) != 0 ? null : backText, (mask & 64) != 0 ? null : backAction);
    }

    /**
     * Same as createDialogWithDefaults: both only forward to createDialog$default, so mask decides
     * which arguments are replaced.
     */
    public static ConfirmDialog createDialog(ErrorDialogs errorDialogs, String description, String btnTitle, Integer imgResource, boolean hideX, String primaryBtnTitle, Function0 primaryAction, int primaryBtnTitleColor, String secondaryTitle, Function0 secondaryAction, int mask, Object handler) {
        return createDialog$default(errorDialogs, description, btnTitle, imgResource, hideX, primaryBtnTitle, primaryAction, primaryBtnTitleColor, secondaryTitle, secondaryAction, mask, handler);
    }

    public static ConfirmDialog createDialogWithDefaults(ErrorDialogs errorDialogs, String description, String btnTitle, Integer imgResource, boolean hideX, String primaryBtnTitle, Function0 primaryAction, int primaryBtnTitleColor, String secondaryTitle, Function0 secondaryAction, int mask, Object handler) {
        return createDialog$default(errorDialogs, description, btnTitle, imgResource, hideX, primaryBtnTitle, primaryAction, primaryBtnTitleColor, secondaryTitle, secondaryAction, mask, handler);
    }

    /**
     * Forwards to buildDialog$default, so the mask rules there apply.
     */
    public static ConfirmDialog buildDialog(ErrorDialogs errorDialogs, Context context, String message, String title, String tryAgainText, Function0 tryAgainAction, String backText, Function0 backAction, int mask, Object handler) {
        return buildDialog$default(errorDialogs, context, message, title, tryAgainText, tryAgainAction, backText, backAction, mask, handler);
    }

    public final ConfirmDialog createDialog(String description, String btnTitle, Integer imgResource, boolean hideX, String primaryBtnTitle, Function0 primaryAction, int primaryBtnTitleColor, String secondaryTitle, Function0 secondaryAction) {
        // newInstance takes btnTitle before description and primaryBtnTitleColor before
        // primaryAction, so the order here differs from this method's own parameters.
        return ConfirmDialog.Companion.newInstance(btnTitle, description, imgResource, hideX, primaryBtnTitle, primaryBtnTitleColor, primaryAction, secondaryTitle, secondaryAction);
    }

    public final ConfirmDialog buildDialog(Context c, String message, String title, String tryAgainText, Function0 tryAgainAction, String backText, Function0 backAction) {
        // A null context fails at once, since every fallback string below is read from it.
        Intrinsics.checkNotNullParameter(c, "c");
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        if (title == null) {
            title = c.getString(AppStrings.message_error_general_title);
            Intrinsics.checkNotNullExpressionValue(title, "c.getString(com.grintagr\u2026sage_error_general_title)");
        }

        ConfirmDialog.Builder titledBuilder = builder.setTitle(title);
        if (message == null) {
            message = c.getString(ErrorCodes.message_error_general_description);
            Intrinsics.checkNotNullExpressionValue(message, "c.getString(R.string.mes\u2026rror_general_description)");
        }

        // Each action is wrapped so the dialog always gets a non-null callback; a null
        // tryAgainAction or backAction turns that callback into a no-op.
        ConfirmDialog.Builder comment = titledBuilder.setDesc(message).setDialogIcon(DefaultIds.dialog_icon).setPrimaryAction(() -> {
            Function0 action = tryAgainAction;
            if (action != null) {
                action.invoke();
            }

            return Unit.INSTANCE;
        }).setSecondaryAction(() -> {
            Function0 action = backAction;
            if (action != null) {
                action.invoke();
            }

            return Unit.INSTANCE;
        }).setCancellable(true);
        // Like title and message, a null retry label falls back to a string resource; backText,
        // set below, gets no fallback and may reach the builder as null.
        if (tryAgainText == null) {
            tryAgainText = c.getString(ErrorCodes.try_again);
            Intrinsics.checkNotNullExpressionValue(tryAgainText, "c.getString(R.string.try_again)");
        }

        return comment.setPrimaryTitle(tryAgainText).setSecondaryTitle(backText).build();
    }
}
