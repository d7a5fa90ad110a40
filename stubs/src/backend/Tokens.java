// Part of the replacement back end (stubs/): the Cognito user-pool tokens. The stand-in Cognito plugin
// issues them and the REST server checks them. They are JWTs (header.payload.signature, base64url)
// signed with HMAC-SHA256 under a key both sides share, so the server needs no session table.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Tokens {
    public static final String ACCESS = "access";
    public static final String ID = "id";
    public static final String REFRESH = "refresh";

    /** Access and ID tokens live an hour, as Cognito's do by default; refresh tokens 30 days. */
    static final long SHORT_LIFETIME_SECONDS = 3600;
    static final long REFRESH_LIFETIME_SECONDS = 30L * 24 * 3600;

    private static final byte[] KEY = "fantoken-stub-user-pool-signing-key".getBytes(StandardCharsets.UTF_8);
    /**
     * Signs with HS256 under one fixed key, unlike Cognito, which signs user-pool tokens with
     * RS256 keys it publishes and issues the refresh token as an encrypted blob, not a readable
     * JWT.
     */
    private static final String HEADER = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    private Tokens() {
    }

    /** Issues a token of the given use ("access", "id" or "refresh") for a user. */
    public static String issue(String use, String uuid, String phoneNumber, String name, long nowSeconds) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", uuid);
        // Every use gets cognito:username here, unlike Cognito, whose access token carries
        // username instead; iss, aud or client_id and auth_time are never set.
        claims.put("cognito:username", phoneNumber);
        claims.put("token_use", use);
        claims.put("iat", nowSeconds);
        claims.put("exp", nowSeconds + (REFRESH.equals(use) ? REFRESH_LIFETIME_SECONDS : SHORT_LIFETIME_SECONDS));
        claims.put("jti", UUID.randomUUID().toString());
        if (ID.equals(use)) {
            claims.put("phone_number", phoneNumber);
            if (name != null) {
                claims.put("name", name);
            }
        }
        String payload = base64(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        return HEADER + "." + payload + "." + base64(sign(HEADER + "." + payload));
    }

    /**
     * The claims of a well-signed, unexpired token of the given use, or null for anything else
     * (missing, malformed, forged, expired or of another use).
     */
    public static Map<String, Object> verify(String token, String use, long nowSeconds) {
        if (token == null) {
            return null;
        }
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) {
            return null;
        }
        byte[] expected = sign(parts[0] + "." + parts[1]);
        byte[] given;
        try {
            given = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!MessageDigest.isEqual(expected, given)) {
            return null;
        }
        Map<String, Object> claims;
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> parsed = (Map<String, Object>) Json.parse(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            claims = parsed;
        } catch (Exception e) {
            return null;
        }
        Object exp = claims.get("exp");
        if (!use.equals(claims.get("token_use")) || !(exp instanceof Number) || ((Number) exp).longValue() <= nowSeconds) {
            return null;
        }
        return claims;
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
