package backend;

import android.app.Application;

import app.amplify.AmplifyManager;
import app.ids.TokenId;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Amplify;

import java.io.IOException;

/**
 * Starts the replacement back end for tests, on a free port of 127.0.0.1.
 *
 * The app's Amplify configuration (res/raw/amplifyconfiguration.json) names http://127.0.0.1:18087
 * as the REST endpoint and Amplify reads it as written, so the JVM's plain-HTTP proxy settings are
 * pointed at the server's port (with loopback no longer bypassed): requests for the configured
 * endpoint reach the server. stop() puts the settings back.
 */
public final class TestBackend {
    private static final String[] PROXY_SETTINGS = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};

    private static BackendServer server;
    private static String[] savedSettings;

    private TestBackend() {
    }

    /** Starts the server if it is not running, with fresh seed data, and routes HTTP to it. */
    public static synchronized BackendServer start() throws IOException {
        BackendStore.reset();
        if (server == null) {
            savedSettings = new String[PROXY_SETTINGS.length];
            for (int i = 0; i < PROXY_SETTINGS.length; i++) {
                savedSettings[i] = System.getProperty(PROXY_SETTINGS[i]);
            }
            server = BackendServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }

    /** Stops the server and restores the proxy settings. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop();
        server = null;
        for (int i = 0; i < PROXY_SETTINGS.length; i++) {
            if (savedSettings[i] == null) {
                System.clearProperty(PROXY_SETTINGS[i]);
            } else {
                System.setProperty(PROXY_SETTINGS[i], savedSettings[i]);
            }
        }
    }

    /**
     * Configures Amplify the app's way (AmplifyManager, with the raw configuration) unless it already
     * is: Amplify is configured once per class loader, and Robolectric keeps one across tests.
     */
    public static synchronized void configureAmplify(Application application) throws AmplifyException {
        if (!Amplify.Auth.getPlugins().isEmpty()) {
            return;
        }
        AmplifyManager.INSTANCE.configure(application, new TokenId("robolectric-device"));
    }
}
