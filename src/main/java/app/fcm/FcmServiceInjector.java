/*
 * Single-method contract for supplying dependencies to a FirebaseMessagingService instance.
 */
package app.fcm;

import com.dalvirel.fcm.FirebaseMessagingService;

public interface FcmServiceInjector {
    void injectService(FirebaseMessagingService service);
}
