/*
 * Holds a single user id string behind a getter and a setter.
 */
package analytics.events;

public interface AnalyticsUserIdStore {
    String getUserId();

    void setUserId(String userId);
}
