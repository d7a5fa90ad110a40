/*
 * Test harness that keeps one BackendServer for the whole JVM and moves system properties around
 * it. start() must run before the app makes requests. serveSeedWith() changes which seed file the
 * store loads next. stop() undoes the properties, resets the store and shuts the server down.
 * Every method is synchronized on the class, which guards the static server and savedSettings.
 */
package backend;

import android.app.Application;

import app.amplify.AmplifyManager;
import app.ids.TokenId;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Amplify;
import com.dalvirel.repository.models.ResponseMedia;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the replacement back end for tests, on a free port of 127.0.0.1.
 *
 * The app's Amplify configuration (res/raw/amplifyconfiguration.json) names http://127.0.0.1:18087
 * as the REST endpoint and Amplify reads it as written, so the JVM's plain-HTTP proxy settings are
 * pointed at the server's port (with loopback no longer bypassed): requests for the configured
 * endpoint reach the server. The app's media host setting is pointed at the server's /media/ path.
 * stop() puts the settings back.
 */
public final class TestBackend {
    private static final String[] PROXY_SETTINGS = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};

    private static BackendServer server;
    private static String[] savedSettings;

    private TestBackend() {
    }

    /** Starts the server if it is not running, with fresh seed data, and routes HTTP to it. */
    public static synchronized BackendServer start() throws IOException {
        // The store is reset on every call, even when the server is already running, so each test
        // begins from the seed data and not from what an earlier test recorded.
        BackendStore.reset();
        if (server == null) {
            // The proxy settings are saved only when the server is first started, so a second
            // start() cannot save the test's own loopback values over the settings that were in
            // place before.
            savedSettings = new String[PROXY_SETTINGS.length];
            for (int i = 0; i < PROXY_SETTINGS.length; i++) {
                savedSettings[i] = System.getProperty(PROXY_SETTINGS[i]);
            }
            // Port 0 lets the system choose a free port; getPort() then gives the one actually
            // bound.
            server = BackendServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty(ResponseMedia.MEDIA_URL_PROPERTY, server.getMediaUrl());
        return server;
    }

    /**
     * Serves a copy of the seed with each {@code text} replaced by {@code replacement}, from the next
     * store (re)load until stop().
     */
    public static synchronized void serveSeedWith(String text, String replacement) throws IOException {
        String seed = new String(Files.readAllBytes(BackendStore.seedPath()), StandardCharsets.UTF_8);
        // Fails at once when the text is absent, so a replacement that matched nothing cannot
        // quietly serve the unchanged seed.
        if (!seed.contains(text)) {
            throw new IllegalArgumentException("The seed has no " + text);
        }
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, seed.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        // The store reads its seed from this property, and the reset makes the next load use the
        // changed copy.
        System.setProperty(BackendStore.SEED_PROPERTY, changed.toString());
        BackendStore.reset();
    }

    /** Stops the server, restores the proxy settings, the media host and the seed. */
    public static synchronized void stop() {
        // Cleared before the null check, so a seed or media setting set without start() is still
        // undone.
        System.clearProperty(BackendStore.SEED_PROPERTY);
        System.clearProperty(ResponseMedia.MEDIA_URL_PROPERTY);
        BackendStore.reset();
        if (server == null) {
            return;
        }
        server.stop();
        server = null;
        // A setting that was unset before start() is cleared instead of being set to null, since
        // System.setProperty does not accept a null value.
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
        // A non-empty Auth plugin list is taken to mean that Amplify is already configured,
        // because configuring it a second time in the same class loader throws.
        if (!Amplify.Auth.getPlugins().isEmpty()) {
            return;
        }
        AmplifyManager.INSTANCE.configure(application, new TokenId("robolectric-device"));
    }
}
