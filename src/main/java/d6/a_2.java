/*
 * Glide cache key that combines the application version signature with the night-mode bits of the
 * current uiMode. Images cached in light and dark mode then get different keys, and a new app
 * version changes the key too. c builds the key from a Context, and equals, hashCode and the
 * digest all use both parts.
 */
package d6;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link Key} that makes a unique key for uiMode.
 */
public final class a_2 implements Key {

    private final int b;
    private final Key c;

    private a_2(int uiMode, Key delegate) {
        this.b = uiMode;
        this.c = delegate;
    }

    public static Key c(Context context) {
        Key delegate = ApplicationVersionSignature.obtain(context);
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Masking keeps only the night bits, so other uiMode bits do not split the cache; for
        // example UI_MODE_TYPE_NORMAL plus UI_MODE_NIGHT_YES (0x21) becomes 0x20.
        return new a_2(uiMode & Configuration.UI_MODE_NIGHT_MASK, delegate);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        c.updateDiskCacheKey(messageDigest);
        // The delegate's bytes go in first, then the masked mode as a four-byte big-endian int.
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(b).array());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2
                && this.b == ((a_2) other).b
                && this.c.equals(((a_2) other).c);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.c, this.b);
    }
}
