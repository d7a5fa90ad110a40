/*
 * Lists the supported app languages, each with a language code. The code is mutable and, because
 * it lives on an enum constant, is shared app-wide.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

public enum  AppLanguage {
    ENGLISH("en"), ARABIC("ar");

    private String locale;

    private AppLanguage(String locale) {
        this.locale = locale;

    }

    public final String getLocale() {
        return this.locale;
    }

    public final void setLocale( String locale) {
        Intrinsics.checkNotNullParameter(locale,"<set-?>");
        this.locale = locale;
    }
}
