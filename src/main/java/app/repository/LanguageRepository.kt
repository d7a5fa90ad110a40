/*
 * Saves the chosen app language code in preferences and reads it back, falling back to the
 * device's primary locale, then English.
 */
package app.repository

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.datasource.SettingsDataSource
import app.prefs.PreferenceAccessor
import java.util.Locale

class LanguageRepository(private var prefsDataStore: PreferenceAccessor) : SettingsDataSource {
    override suspend fun fetchConfig(languageCode: String)  {
         prefsDataStore.saveString("KEY_APP_LANGUAGE", languageCode)
    }

    override suspend fun clearConfig() : String {
        val systemLanguage: String =  prefsDataStore.getString("KEY_APP_LANGUAGE")?: run{
            // Resources.getSystem() gives the device configuration, not the app's.
            val systemLocaleList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())
            val primarySystemLocale = systemLocaleList.get(0)?.language
            // An empty locale list makes get(0) null, so the result becomes "en".
            primarySystemLocale ?: Locale.ENGLISH.language
        }
        return systemLanguage
    }

}
