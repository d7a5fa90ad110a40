package d6;

import android.content.Context;
import android.content.res.Configuration;

import e6.l_2;

import j5.f_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link f_2} that makes a unique key for uiMode.
 */
public final class a_2 implements f_2 {

    private final int b;
    private final f_2 c;

    private a_2(int uiMode, f_2 delegate) {
        this.b = uiMode;
        this.c = delegate;
    }

    public static f_2 c(Context context) {
        f_2 delegate = b_2.c(context);
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Only the night-mode bits of uiMode are kept, so other uiMode changes leave the key the
        // same.
        return new a_2(uiMode & Configuration.UI_MODE_NIGHT_MASK, delegate);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // The delegate's bytes go first, then 4 bytes (32 / 8) of the night value; reordering
        // changes every key.
        c.b(messageDigest);
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(b).array());
    }

    @Override
    public boolean equals(Object other) {
        // Keys are equal only when both the night value and the delegate match.
        return other instanceof a_2
                && this.b == ((a_2) other).b
                && this.c.equals(((a_2) other).c);
    }

    @Override
    public int hashCode() {
        return l_2.n(this.c, this.b);
    }
}
