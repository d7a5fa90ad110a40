package app.locale;

import fi.q_2;

/**
 * Each constant carries a language code, used as a Locale language.
 */
public enum  AppLanguage {
    ENGLISH("en"), ARABIC("ar");

    private String locale;

    private AppLanguage(String locale) {
        this.locale = locale;

    }

    public final String getLocale() {
        return this.locale;
    }

    /**
     * Enum constants are shared, so this change is seen by every user of the constant.
     */
    public final void setLocale( String locale) {
        q_2.e(locale,"<set-?>");
        this.locale = locale;
    }
}
