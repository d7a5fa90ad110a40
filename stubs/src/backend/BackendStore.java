// Part of the replacement back end (stubs/): the data behind the REST server (backend.BackendServer)
// and the stand-in Cognito plugin (com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin). It starts
// from the JSON seed file stubs/seed.json and keeps what users submit (votes, game results, promo
// codes, predictions, sessions, passwords) in memory. One instance per class loader is shared by the
// server and the plugin, so a password changed through one is seen by the other.
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class BackendStore {
    /** System property naming the seed file; by default stubs/seed.json above the working directory. */
    public static final String SEED_PROPERTY = "fantoken.seed";

    private static final String SERVER_TIME = "yyyyMMdd'T'HHmmss'Z'";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static BackendStore shared;

    final Map<String, Object> seed;
    final List<Map<String, Object>> users = new ArrayList<>();
    final List<Map<String, Object>> votes = new ArrayList<>();
    final List<Map<String, Object>> promoCodes = new ArrayList<>();
    final Map<String, List<String>> giftCodes = new LinkedHashMap<>();
    final List<Map<String, Object>> userVotes = new ArrayList<>();
    final List<Map<String, Object>> userGames = new ArrayList<>();
    final List<Map<String, Object>> userSubscriptionGames = new ArrayList<>();
    final List<Map<String, Object>> predictions = new ArrayList<>();
    /** Per user: the session hash issued by POST /user/session. */
    final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** Per user: the device hash and push token sent by POST /user/device-hash. */
    final Map<String, Map<String, Object>> deviceHashes = new LinkedHashMap<>();
    /** Per user: the devices Cognito remembers (one per sign-in of an app install). */
    final Map<String, List<Map<String, Object>>> cognitoDevices = new LinkedHashMap<>();
    /** Per phone number: the SMS texts "sent" (codes, temporary passwords), newest last. */
    final Map<String, List<String>> outbox = new LinkedHashMap<>();
    final Map<String, String> pendingCodes = new LinkedHashMap<>();
    final Map<String, Integer> codeRequests = new LinkedHashMap<>();
    final Map<String, Integer> tempPasswordRequests = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public BackendStore(Map<String, Object> seed) {
        this.seed = seed;
        for (Object user : list(seed.get("users"))) {
            users.add((Map<String, Object>) Json.copy(user));
        }
        for (Object vote : list(seed.get("votes"))) {
            votes.add((Map<String, Object>) Json.copy(vote));
        }
        for (Object code : list(seed.get("promoCodes"))) {
            promoCodes.add((Map<String, Object>) Json.copy(code));
        }
        for (Map.Entry<String, Object> entry : map(seed.get("giftCodes")).entrySet()) {
            List<String> codes = new ArrayList<>();
            for (Object code : list(entry.getValue())) {
                codes.add(String.valueOf(code));
            }
            giftCodes.put(entry.getKey(), codes);
        }
    }

    /** The store shared by the server and the Cognito plugin; loads the seed file on first use. */
    public static synchronized BackendStore shared() {
        if (shared == null) {
            shared = fromFile(seedPath());
        }
        return shared;
    }

    /** Drops what users submitted: the next shared() starts again from the seed file. */
    public static synchronized void reset() {
        shared = null;
    }

    @SuppressWarnings("unchecked")
    public static BackendStore fromFile(Path seedFile) {
        try {
            String json = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
            return new BackendStore((Map<String, Object>) Json.parse(json));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the back end's seed file " + seedFile, e);
        }
    }

    /** The fantoken.seed property, or stubs/seed.json in the working directory or one above it. */
    public static Path seedPath() {
        String property = System.getProperty(SEED_PROPERTY);
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        return stubsPath("seed.json");
    }

    /** stubs/media: the pictures served for the seed's media locations. */
    public static Path mediaPath() {
        return stubsPath("media");
    }

    /** stubs/name in the working directory or one above it. */
    private static Path stubsPath(String name) {
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path at = dir; at != null; at = at.getParent()) {
            Path candidate = at.resolve("stubs").resolve(name);
            if (Files.exists(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("No stubs/" + name + " above " + dir + "; set -D" + SEED_PROPERTY);
    }

    // ---------------------------------------------------------------- Cognito's side: users

    /** Why Cognito refused; the plugin turns each kind into the matching Amplify exception. */
    public enum Refusal { NOT_AUTHORIZED, USER_NOT_FOUND, CODE_MISMATCH, LIMIT_EXCEEDED, INVALID_PASSWORD }

    /** A refused Cognito call, with the message Cognito itself gives. */
    public static final class CognitoRefusal extends RuntimeException {
        private final Refusal kind;

        CognitoRefusal(Refusal kind, String message) {
            super(message);
            this.kind = kind;
        }

        public Refusal getKind() {
            return kind;
        }
    }

    static final String INCORRECT_CREDENTIALS = "Incorrect username or password.";
    static final String USER_NOT_FOUND = "Username/client id combination not found.";
    static final String CODE_MISMATCH = "Invalid verification code provided, please try again.";
    static final String LIMIT_EXCEEDED = "Attempt limit exceeded, please try after some time.";

    /** The user with this phone number, as a copy; null when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> findUser(String phoneNumber) {
        Map<String, Object> user = userByPhone(phoneNumber);
        return user == null ? null : (Map<String, Object>) Json.copy(user);
    }

    /**
     * Checks a phone number and password. Returns true when the user must set a new password first
     * (a first sign-in), false when the sign-in is complete.
     */
    public synchronized boolean checkPassword(String phoneNumber, String password) {
        Map<String, Object> user = userByPhone(phoneNumber);
        // Cognito gives the same answer for an unknown user as for a wrong password.
        if (user == null || password == null || !password.equals(user.get("password"))) {
            throw new CognitoRefusal(Refusal.NOT_AUTHORIZED, INCORRECT_CREDENTIALS);
        }
        return Boolean.TRUE.equals(user.get("firstTime"));
    }

    /** The new-password step of a first sign-in: sets the password and ends the first-time state. */
    public synchronized void completeFirstSignIn(String phoneNumber, String newPassword) {
        Map<String, Object> user = requireUser(phoneNumber);
        checkPolicy(newPassword);
        user.put("password", newPassword);
        user.put("firstTime", false);
    }

    /** Sends ("texts") a fresh confirmation code for a password reset; returns the masked number. */
    public synchronized String sendResetCode(String phoneNumber) {
        Map<String, Object> user = userByPhone(phoneNumber);
        if (user == null) {
            throw new CognitoRefusal(Refusal.USER_NOT_FOUND, USER_NOT_FOUND);
        }
        int requests = codeRequests.getOrDefault(phoneNumber, 0) + 1;
        // Each request raises a count that does not lapse with time; only a confirmed reset or
        // reset() clears it. Cognito's LimitExceededException, by contrast, lifts after a while,
        // as its own message says.
        if (requests > setting("codeRequestLimit", 5)) {
            throw new CognitoRefusal(Refusal.LIMIT_EXCEEDED, LIMIT_EXCEEDED);
        }
        codeRequests.put(phoneNumber, requests);
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        pendingCodes.put(phoneNumber, code);
        // No SMS is sent: the text is only appended to this number's outbox, where messagesTo and
        // lastMessageTo read it. Cognito delivers the code to the phone.
        send(phoneNumber, "Your verification code is " + code);
        return mask(phoneNumber);
    }

    /** Sets a new password when the code is the last one sent to this number. */
    public synchronized void confirmResetCode(String phoneNumber, String code, String newPassword) {
        Map<String, Object> user = userByPhone(phoneNumber);
        if (user == null) {
            throw new CognitoRefusal(Refusal.USER_NOT_FOUND, USER_NOT_FOUND);
        }
        String expected = pendingCodes.get(phoneNumber);
        // Codes here never expire; a code stays valid until it is confirmed or replaced by a newer
        // one. Cognito's reset codes expire after a time and then fail with an expired-code error,
        // which this stub never raises.
        if (expected == null || !expected.equals(code)) {
            throw new CognitoRefusal(Refusal.CODE_MISMATCH, CODE_MISMATCH);
        }
        checkPolicy(newPassword);
        pendingCodes.remove(phoneNumber);
        codeRequests.remove(phoneNumber);
        user.put("password", newPassword);
        user.put("firstTime", false);
    }

    /** Changes the password of a signed-in user who knows the current one. */
    public synchronized void changePassword(String uuid, String oldPassword, String newPassword) {
        Map<String, Object> user = userByUuid(uuid);
        if (user == null || oldPassword == null || !oldPassword.equals(user.get("password"))) {
            throw new CognitoRefusal(Refusal.NOT_AUTHORIZED, INCORRECT_CREDENTIALS);
        }
        checkPolicy(newPassword);
        user.put("password", newPassword);
    }

    /** The user's attributes under Cognito's names: sub, phone_number, name, locale. */
    public synchronized Map<String, String> attributes(String uuid) {
        Map<String, Object> user = userByUuid(uuid);
        if (user == null) {
            throw new CognitoRefusal(Refusal.USER_NOT_FOUND, "User does not exist.");
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("sub", uuid);
        attributes.put("phone_number", (String) user.get("phoneNumber"));
        // This is always "true" here, whatever the user's record holds. Cognito reports the
        // attribute's actual verification state.
        attributes.put("phone_number_verified", "true");
        if (user.get("name") != null) {
            attributes.put("name", (String) user.get("name"));
        }
        if (user.get("locale") != null) {
            attributes.put("locale", (String) user.get("locale"));
        }
        return attributes;
    }

    /** Updates one attribute (name or locale; the others are fixed). */
    public synchronized void updateAttribute(String uuid, String key, String value) {
        Map<String, Object> user = userByUuid(uuid);
        if (user == null) {
            throw new CognitoRefusal(Refusal.USER_NOT_FOUND, "User does not exist.");
        }
        if ("name".equals(key)) {
            user.put("name", value);
        } else if ("locale".equals(key)) {
            user.put("locale", value);
        } else {
            // Cognito lets a user change other writable attributes too, such as phone_number. Here
            // only name and locale are accepted, and any other key throws IllegalArgumentException
            // rather than a CognitoRefusal.
            throw new IllegalArgumentException("Attribute " + key + " cannot be changed");
        }
    }

    /** Remembers a new device for the user (a sign-in from a new app install); returns its key. */
    public synchronized String rememberDevice(String uuid) {
        String region = String.valueOf(setting("userPoolId", "us-east-1_pool")).split("_")[0];
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("deviceKey", region + "_" + UUID.randomUUID());
        device.put("createdMillis", System.currentTimeMillis());
        cognitoDevices.computeIfAbsent(uuid, key -> new ArrayList<>()).add(device);
        return (String) device.get("deviceKey");
    }

    /** The user's remembered devices, oldest first: each has deviceKey and createdMillis. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> devices(String uuid) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> device : cognitoDevices.getOrDefault(uuid, Collections.emptyList())) {
            copy.add((Map<String, Object>) Json.copy(device));
        }
        return copy;
    }

    /** Deletes the user and everything the back end keeps for them. */
    public synchronized boolean deleteUser(String uuid) {
        Map<String, Object> user = userByUuid(uuid);
        if (user == null) {
            return false;
        }
        users.remove(user);
        sessions.remove(uuid);
        deviceHashes.remove(uuid);
        cognitoDevices.remove(uuid);
        userVotes.removeIf(vote -> uuid.equals(vote.get("userUUID")));
        userGames.removeIf(game -> uuid.equals(game.get("userUUID")));
        userSubscriptionGames.removeIf(game -> uuid.equals(game.get("userUUID")));
        predictions.removeIf(prediction -> uuid.equals(prediction.get("userUUID")));
        return true;
    }

    /** The texts sent to a phone number, oldest first (codes and temporary passwords). */
    public synchronized List<String> messagesTo(String phoneNumber) {
        return new ArrayList<>(outbox.getOrDefault(phoneNumber, Collections.emptyList()));
    }

    /** The last text sent to a phone number, or null. */
    public synchronized String lastMessageTo(String phoneNumber) {
        List<String> messages = outbox.get(phoneNumber);
        return messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Issues the three user-pool tokens of a user: access, id and refresh, in that order. */
    public synchronized String[] issueTokens(String uuid) {
        Map<String, Object> user = userByUuid(uuid);
        if (user == null) {
            throw new CognitoRefusal(Refusal.USER_NOT_FOUND, "User does not exist.");
        }
        long now = nowSeconds();
        String phone = (String) user.get("phoneNumber");
        String name = (String) user.get("name");
        return new String[]{
                Tokens.issue(Tokens.ACCESS, uuid, phone, name, now),
                Tokens.issue(Tokens.ID, uuid, phone, name, now),
                Tokens.issue(Tokens.REFRESH, uuid, phone, name, now)
        };
    }

    // ---------------------------------------------------------------- shared helpers

    Map<String, Object> userByPhone(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        for (Map<String, Object> user : users) {
            if (phoneNumber.equals(user.get("phoneNumber"))) {
                return user;
            }
        }
        return null;
    }

    Map<String, Object> userByUuid(String uuid) {
        if (uuid == null) {
            return null;
        }
        for (Map<String, Object> user : users) {
            if (uuid.equals(user.get("uuid"))) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> requireUser(String phoneNumber) {
        Map<String, Object> user = userByPhone(phoneNumber);
        if (user == null) {
            throw new CognitoRefusal(Refusal.USER_NOT_FOUND, USER_NOT_FOUND);
        }
        return user;
    }

    private void checkPolicy(String password) {
        int minimum = setting("passwordMinLength", 8);
        // Only the length is checked. A Cognito user pool's policy can also require digits, upper-
        // and lower-case letters and symbols, and none of those rules apply here.
        if (password == null || password.length() < minimum) {
            throw new CognitoRefusal(Refusal.INVALID_PASSWORD,
                    "Password does not conform to policy: Password not long enough");
        }
    }

    void send(String phoneNumber, String text) {
        outbox.computeIfAbsent(phoneNumber, key -> new ArrayList<>()).add(text);
    }

    static String mask(String phoneNumber) {
        int visible = Math.min(4, phoneNumber.length());
        StringBuilder masked = new StringBuilder(phoneNumber.substring(0, Math.min(4, phoneNumber.length())));
        for (int i = masked.length(); i < phoneNumber.length() - visible; i++) {
            masked.append('*');
        }
        return masked + phoneNumber.substring(phoneNumber.length() - visible);
    }

    static String randomPassword() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            password.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return password.toString();
    }

    static String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }

    @SuppressWarnings("unchecked")
    <T> T setting(String key, T fallback) {
        Object value = map(seed.get("settings")).get(key);
        if (value == null) {
            return fallback;
        }
        if (fallback instanceof Integer && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        return (T) value;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Now in the server's time format, e.g. 20240110T090000Z (UTC). */
    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_TIME, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Milliseconds of a server time, or null for a missing or unreadable one. */
    static Long parse(Object time) {
        if (!(time instanceof String)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_TIME, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse((String) time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when the time is given and already past. */
    static boolean isPast(Object time) {
        Long millis = parse(time);
        return millis != null && millis < System.currentTimeMillis();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }
}
