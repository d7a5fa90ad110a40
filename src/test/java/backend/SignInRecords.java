/*
 * Finds the device hash recorded for a seeded user by going from phone number to user uuid, then
 * from uuid to the device record.
 */
package backend;

import java.util.Map;

/** What the back end replacement recorded for a seeded user at sign-in, for the sign-in tests. */
public final class SignInRecords {
    private SignInRecords() {
    }

    /** The device hash or push token last sent by POST /user/device-hash for the user of this phone. */
    public static String loginHashOf(String phoneNumber) {
        BackendStore store = BackendStore.shared();
        // The device records are keyed by the user's uuid, not by phone number, so the user record
        // is looked up first.
        Object uuid = store.findUser(phoneNumber).get("uuid");
        Map<String, Object> device = store.deviceHashes.get(uuid);
        return device == null ? null : (String) device.get("loginHash");
    }
}
