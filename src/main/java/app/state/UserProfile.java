package app.state;

/**
 * The signed-in user of the session: filled by the app config repository when the user info is
 * stored or restored, and cleared with the session.
 */
public final class UserProfile {

    public static final UserProfile INSTANCE = new UserProfile();

    private String accessToken;
    private String uuid;
    private String username;
    private String phoneNumber;

    private UserProfile() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The user's id is the uuid of the stored user info, the id analytics reports.
     */
    public String getUserId() {
        return uuid;
    }
}
