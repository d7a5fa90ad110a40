/*
 * Reads the app language from AppRepository's language flow, maps its code to an AppLanguage and
 * pushes the result into the LocaleManager singleton.
 */
package app.locale

import app.state.StateValue
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import repository.AppRepository

/**
 * Keeps [LocaleManager] on the language the app is set to, read through the [AppRepository]:
 * the language the user chose, else the device's.
 */
class LanguageManager(private val appRepository: AppRepository) {

    /**
     * Reads the app language and makes it LocaleManager's current language. Returns it, or null
     * when it could not be read or is not one of the app's languages; LocaleManager is then left
     * as it was.
     */
    suspend fun loadLanguage(): AppLanguage? {
        // firstOrNull collects until the first matching element or the end of the flow, and a
        // value that is not a String also yields null.
        val code = appRepository.getLanguages()
            .filterIsInstance<StateValue.ErrorStateValue>()
            .firstOrNull()?.value as? String ?: return null
        val language = AppLanguage.values().firstOrNull { it.locale == code } ?: return null
        LocaleManager.instance.updateLanguage(language)
        return language
    }
}
