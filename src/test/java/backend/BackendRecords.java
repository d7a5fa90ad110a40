/*
 * Lookups into the shared BackendStore's recorded votes, sessions and gift codes, so tests in
 * other packages can check what the app sent to the replacement back end without touching the
 * store's fields themselves.
 */
package backend;

import java.util.List;
import java.util.Map;

/** What the back-end replacement recorded, for tests outside its package. */
public final class BackendRecords {
    private BackendRecords() {
    }

    /** The answer id a user gave in a vote, or null while the user has not voted. */
    public static synchronized String userVoteAnswer(String userUuid, String voteId) {
        // Scans every recorded vote in order and returns the first one matching both the user and
        // the vote, so a later duplicate record for the same pair is never reached.
        for (Map<String, Object> vote : BackendStore.shared().userVotes) {
            if (userUuid.equals(vote.get("userUUID")) && voteId.equals(vote.get("voteId"))) {
                return (String) vote.get("userVoteAnswerId");
            }
        }
        return null;
    }

    /** The session hash last issued to a user by POST /user/session, or null. */
    public static synchronized String sessionHash(String userUuid) {
        Map<String, Object> session = BackendStore.shared().sessions.get(userUuid);
        // A user with no recorded session gives null rather than failing.
        return session == null ? null : (String) session.get("hashId");
    }

    /** The gift codes of a gift game's set not yet handed out (the server's own list). */
    public static synchronized List<String> giftCodesLeft(String gameId, String setId) {
        // The key joins the two ids with a slash: game "g1" and set "s2" look up "g1/s2", so a
        // game or set that was never seeded gives no list.
        return BackendStore.shared().giftCodes.get(gameId + "/" + setId);
    }
}
