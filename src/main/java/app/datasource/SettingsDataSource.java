/*
 * Fetches the configuration for a given env string and clears it, both in suspend form.
 */
package app.datasource;

import kotlin.coroutines.Continuation;

public interface SettingsDataSource {
    Object fetchConfig(String env, Continuation continuation);

    Object clearConfig(Continuation continuation);
}
