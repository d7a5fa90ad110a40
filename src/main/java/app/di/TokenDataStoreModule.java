package app.di;

import android.content.Context;

import fi.Intrinsics;

import h0.f_2;

import k0.c_2;

public final class TokenDataStoreModule {
    public final f_2 createTokenDataStore(Context appContext) {
        Intrinsics.e(appContext, "appContext");
        // The lambda defers the call that uses "FAN_TOKEN" until it is invoked; appContext is only
        // captured here.
        return c_2.b(c_2.a, null, null, null, () -> j0.a_2.a(appContext, "FAN_TOKEN"), 7, null);
    }
}
