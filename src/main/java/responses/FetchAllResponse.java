/*
 * Holds the logout answer's single flag.
 */
package responses;

/**
 * The answer of the logout call: {"isLoggedOut": true}. Moshi reads it by field name.
 */
public final class FetchAllResponse {
    /**
     * The flag is a boxed Boolean, so a body without the field leaves it null; callers must handle
     * null as well as true and false.
     */
    private Boolean isLoggedOut;

    public FetchAllResponse() {
    }

    public FetchAllResponse(Boolean isLoggedOut) {
        this.isLoggedOut = isLoggedOut;
    }

    public Boolean isLoggedOut() {
        return isLoggedOut;
    }
}
