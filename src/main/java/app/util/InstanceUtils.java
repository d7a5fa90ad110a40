/*
 * Returns the default FirebaseApp for a BaseActivity; the activity is only null-checked, and
 * FirebaseApp.getInstance throws IllegalStateException if the default app was never initialized.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.google.firebase.FirebaseApp;

import app.base.BaseActivity;

public abstract class InstanceUtils {
    public static final FirebaseApp getAppInstance(@NotNull BaseActivity $this$getAppInstance) {
        Intrinsics.checkNotNullParameter($this$getAppInstance, "<this>");
        FirebaseApp appInstance = FirebaseApp.getInstance();
        Intrinsics.checkNotNullExpressionValue(appInstance, "getInstance()");
        return appInstance;
    }
}
