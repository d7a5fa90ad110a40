package app.util;

import fi.q_2;

import org.jetbrains.annotations.NotNull;

import x8.d_2;

/**
 * Ignores the receiver beyond a null check, so every BaseActivity gets the same shared d_2
 * instance.
 */
public abstract class InstanceUtils {
    public static final d_2 getAppInstance(@NotNull BaseActivity $this$getAppInstance) {
        q_2.e($this$getAppInstance, "<this>");
        d_2 appInstance = d_2.k();
        q_2.d(appInstance, "getInstance()");
        return appInstance;
    }
}
