/*
 * Declares suspending calls that read settings and save a single setting value remotely.
 */
package data.remote;

import kotlin.coroutines.Continuation;

public interface SettingsRemoteDataSource {

    public abstract Object fetchSettings(final Continuation $completion) throws Exception;

    public abstract Object saveSetting(final String value, final Continuation $completion) throws Exception;
}
