/*
 * Keeps the session user in one shared instance, reached through INSTANCE because the constructor
 * is private. Every field starts null and changes only through its setter. Several getters read
 * the same field: getUserId and getId return the uuid, getName and getDisplayName return the
 * username, and six getters return the image base address.
 */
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
    private String email;
    private String imageBaseUrl;

    private UserProfile() {
    }

    /**
     * Returns null until setAccessToken is called.
     */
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

    /**
     * Returns the uuid as well, so the id and the user id can never differ.
     */
    public String getId() {
        return uuid;
    }

    /**
     * The name the screens greet the user with: the username of the stored user info.
     */
    public String getName() {
        return username;
    }

    public String getDisplayName() {
        return username;
    }

    /**
     * The user info the back end returns carries no e-mail address, so this stays null until one
     * is set.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The address that relative image paths of the user's content are resolved against; null
     * leaves the paths as they are.
     */
    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    /**
     * The avatar and image getters return the base address itself, not an image of the user. After
     * setImageBaseUrl("x"), all five of these getters and getImageBaseUrl answer "x".
     */
    public String getAvatarUrl() {
        return imageBaseUrl;
    }

    public String getAvatar() {
        return imageBaseUrl;
    }

    public String getImageSource() {
        return imageBaseUrl;
    }

    public String getImageUrl() {
        return imageBaseUrl;
    }

    public String getBaseUrl() {
        return imageBaseUrl;
    }
}
