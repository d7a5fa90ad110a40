/*
 * Provides the TokenId binding by reading the device's Android id from secure settings through the
 * context's content resolver.
 */
package ef;

import android.content.Context;
import android.provider.Settings;

import app.ids.TokenId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TokenIdFactory implements Factory {
    /**
     * The device id (Settings.Secure.ANDROID_ID) sent with every request. A device that reports
     * none gets an empty id.
     */
    public static TokenId create(Context appContext) {
        String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString returns null when the setting is missing, so the value is
        // checked before TokenId receives it.
        return Preconditions.checkNotNullFromProvides(new TokenId(androidId != null ? androidId : ""));
    }
}
