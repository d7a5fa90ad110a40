/*
 * Records one throwable as suppressed by another, using Throwable.addSuppressed when the Android
 * SDK level is 19 or higher, or cannot be read, and otherwise deferring to the inherited
 * PlatformImplementations behaviour. The nested holder reads the level once, when the class is
 * initialised, so every later call compares against that cached value.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.internal.PlatformImplementations;

public class ThrowableSuppressionStrategy extends PlatformImplementations {
    /**
     * A null level, as on a non-Android runtime, passes any requirement; level 18 against api 19
     * fails.
     */
    private final boolean isSdkAtLeast(int api) {
        Integer num = BuildVersion.sdkInt;
        return num == null || num.intValue() >= api;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    private static final class BuildVersion {
        public static final BuildVersion INSTANCE = new BuildVersion();
        public static final Integer sdkInt;

        // Reads SDK_INT reflectively; stays null when unavailable or not positive
        static {
            Integer sdk;
            try {
                // On a JVM without Android classes, forName throws and the catch below leaves the
                // level null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdk = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                sdk = null;
            }
            Integer num = null;
            if (sdk != null && (sdk.intValue() <= 0 ? false : true)) {
                num = sdk;
            }
            sdkInt = num;
        }

        private BuildVersion() {
        }
    }
}
