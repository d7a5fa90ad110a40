package d7;

import android.content.Context;

import b7.r_2;
import b7.t_2;
import b7.u_2;

import v7.i_2;

/**
 * API client built on z6.d_2 for the API named "ClientTelemetry.API". Static fields define that
 * API from c_2 and a z6.a_2.g_2 instance, and the constructor passes the API and the u_2 settings
 * to the superclass. a(r_2) builds a call whose action is a b_2 holding the data and submits it
 * through c.
 */
public final class d_2 extends z6.d_2 implements t_2 {
    public static final int n;
    private static final z6.a_2.a_3 l;
    private static final z6.a_2.g_2 k;
    private static final z6.a_2 m;

    static {
        n = 0;
        k = new z6.a_2.g_2();
        l = new c_2();
        m = new z6.a_2("ClientTelemetry.API", l, k);
    }

    public d_2(Context context, u_2 telemetrySettings) {
        super(context, m, telemetrySettings, z6.d_2.a_2.c);
    }

    /**
     * The builder receives l7.d_2.a, false and a b_2 wrapping the data before being built and
     * passed to c.
     */
    @Override // b7.t_2
    public final i_2 a(r_2 data) {
        com.google.android.gms.common.api.internal.c_2.a_2 builder = com.google.android.gms.common.api.internal.c_2.a();
        builder.d(l7.d_2.a);
        builder.c(false);
        builder.b(new b_2(data));
        return c(builder.a());
    }
}
