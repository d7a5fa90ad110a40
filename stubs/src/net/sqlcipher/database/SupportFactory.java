// Stand-in for net.zetetic:android-database-sqlcipher's SupportFactory. SQLCipher's native library is
// built for Android devices only, not for the JVM that Robolectric runs on. The app passes a null
// passphrase, with which SQLCipher keeps the database unencrypted, so this opens it through the
// framework's SQLite instead; it opens no encrypted database.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Any non-null passphrase throws here, unlike SQLCipher, which encrypts with it; databases open
 * through framework SQLite.
 */
public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        if (passphrase != null) {
            throw new UnsupportedOperationException("no SQLCipher here: only unencrypted databases");
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
