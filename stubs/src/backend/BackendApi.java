// Part of the replacement REST back end (stubs/): what each path of the app's REST API ("fantoken")
// does. It answers from the seed data and records what users submit, in backend.BackendStore.
// Request and response bodies follow the models of com.dalvirel.repository.models (their Moshi
// adapters fix the JSON names); stubs/README.md lists every path.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendApi {
    static final String WINNER = "WINNER";
    static final String GAMEOVER = "GAMEOVER";

    private final BackendStore store;

    public BackendApi(BackendStore store) {
        this.store = store;
    }

    /** One request: the method, the path, its query, its headers (lower-case names) and JSON body. */
    public Object handle(String method, String path, Map<String, String> query, Map<String, String> headers, Object body) {
        synchronized (store) {
            String route = method + " " + path;
            switch (route) {
                // -------- no sign-in needed
                case "GET /app/configurations":
                    return Json.copy(store.seed.get("appConfigurations"));
                case "GET /app/error-messages":
                    return Json.copy(store.seed.get("errorMessages"));
                case "GET /onboarding/tokens":
                    return Json.copy(store.seed.get("onboardingTokens"));
                case "POST /user/temp-password":
                    return tempPassword(body);
                // -------- the user's session, device and account
                case "POST /user/session":
                    return session(headers, body);
                case "POST /user/device-hash":
                    return deviceHash(user(headers), body);
                case "PUT /user/password":
                    return changePassword(user(headers), body);
                case "DELETE /user":
                    return deleteAccount(user(headers), query);
                case "POST /user/logout":
                    return logout(user(headers));
                // -------- home
                case "GET /user/tokens":
                    return tokens(user(headers), query);
                case "GET /sections":
                    return sections(user(headers), query, "sections");
                // -------- votes
                case "GET /vote":
                    return query.containsKey("voteId") ? vote(user(headers), query) : votes(user(headers), query, false);
                case "GET /vote/history":
                    return votes(user(headers), query, true);
                case "GET /vote/page-style":
                    return sections(user(headers), query, "votePageStyles");
                case "GET /user/vote":
                    return userVote(user(headers), query);
                case "POST /user/vote":
                    return submitVote(user(headers), query, body);
                // -------- games (app/game/remote/GameApiClient.kt)
                case "GET /game":
                    return query.containsKey("gameId") ? game(user(headers), query) : games(user(headers), query);
                case "GET /user/game":
                    return userGame(user(headers), query);
                case "POST /user/game/result":
                    return submitGame(user(headers), body);
                case "GET /subscription-game":
                    return subscriptionGame(user(headers), query);
                case "GET /user/subscription-game":
                    return userSubscriptionGame(user(headers), query);
                case "POST /user/subscription-game":
                    return submitSubscriptionGame(user(headers), query, body);
                case "POST /user/subscription-game/redeem":
                    return redeemGift(user(headers), query, body);
                case "POST /promo-code":
                    return promoCode(user(headers), query, body);
                case "GET /user/prediction":
                    return userPrediction(user(headers), query);
                case "GET /user/prediction/result":
                    return predictionResult(user(headers), query);
                case "POST /user/prediction/result":
                    return submitPrediction(user(headers), body);
                // -------- orders and invoices
                case "GET /user/orders":
                    return query.containsKey("orderId") ? order(user(headers), query) : orders(user(headers));
                case "GET /user/invoices":
                    return invoices(user(headers));
                default:
                    if (isKnownPath(path)) {
                        throw new ApiError(405, "MethodNotAllowed", method + " is not served on " + path);
                    }
                    throw ApiError.notFound("No such path: " + path);
            }
        }
    }

    private static boolean isKnownPath(String path) {
        switch (path) {
            case "/app/configurations": case "/app/error-messages": case "/onboarding/tokens":
            case "/user/temp-password": case "/user/session": case "/user/device-hash": case "/user/password":
            case "/user": case "/user/logout": case "/user/tokens": case "/sections": case "/vote":
            case "/vote/history": case "/vote/page-style": case "/user/vote": case "/game": case "/user/game":
            case "/user/game/result": case "/subscription-game": case "/user/subscription-game":
            case "/user/subscription-game/redeem": case "/promo-code": case "/user/prediction":
            case "/user/prediction/result": case "/user/orders": case "/user/invoices":
                return true;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- who is calling

    /** The signed-in user: the Authorization header must hold a valid Cognito access token. */
    private Map<String, Object> user(Map<String, String> headers) {
        return userOf(headers.get("authorization"), Tokens.ACCESS);
    }

    private Map<String, Object> userOf(String token, String use) {
        Map<String, Object> claims = Tokens.verify(bearer(token), use, BackendStore.nowSeconds());
        if (claims == null) {
            throw new ApiError(401, "NotAuthorized", "A valid " + use + " token is required in Authorization");
        }
        Map<String, Object> user = store.userByUuid((String) claims.get("sub"));
        if (user == null) {
            throw new ApiError(404, "UserNotExist", "The user of this token no longer exists");
        }
        return user;
    }

    private static String bearer(String header) {
        if (header != null && header.startsWith("Bearer ")) {
            return header.substring("Bearer ".length());
        }
        return header;
    }

    private static String uuid(Map<String, Object> user) {
        return (String) user.get("uuid");
    }

    // ---------------------------------------------------------------- account

    private Object tempPassword(Object body) {
        String phone = string(body, "mobileNumber");
        Map<String, Object> user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiError(404, "UserNotExist", "No user has this mobile number");
        }
        int requests = store.tempPasswordRequests.getOrDefault(phone, 0) + 1;
        store.tempPasswordRequests.put(phone, requests);
        Map<String, Object> response = new LinkedHashMap<>();
        if (requests > store.setting("tempPasswordLimit", 3)) {
            // Too many requests: the user is blocked and no new password is sent.
            response.put("userBlocked", true);
            return response;
        }
        String password = BackendStore.randomPassword();
        user.put("password", password);
        // As Cognito's temporary passwords: signing in with it asks for a new password first.
        user.put("firstTime", true);
        store.send(phone, "Your temporary password is " + password);
        response.put("userBlocked", false);
        return response;
    }

    /**
     * Issues a session hash for the user of the ID token in Authorization. The body's refresh token
     * must be the same user's; the loginKey header (the Cognito device key) is kept with the hash.
     */
    private Object session(Map<String, String> headers, Object body) {
        Map<String, Object> user = userOf(headers.get("authorization"), Tokens.ID);
        Map<String, Object> refresh = Tokens.verify(string(body, "refreshToken"), Tokens.REFRESH, BackendStore.nowSeconds());
        if (refresh == null || !uuid(user).equals(refresh.get("sub"))) {
            throw new ApiError(401, "InvalidUserSession", "The refresh token does not belong to this session");
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("hashId", BackendStore.randomHex(16));
        session.put("loginKey", headers.get("loginkey"));
        session.put("createTimestamp", BackendStore.now());
        store.sessions.put(uuid(user), session);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("hashId", session.get("hashId"));
        return response;
    }

    private Object deviceHash(Map<String, Object> user, Object body) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("loginHash", string(body, "loginHash"));
        device.put("loginKey", optString(body, "loginKey"));
        device.put("updateTimestamp", BackendStore.now());
        store.deviceHashes.put(uuid(user), device);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("isUpdated", "true");
        return response;
    }

    private Object changePassword(Map<String, Object> user, Object body) {
        try {
            store.changePassword(uuid(user), string(body, "oldPassword"), string(body, "newPassword"));
        } catch (BackendStore.CognitoRefusal refusal) {
            if (refusal.getKind() == BackendStore.Refusal.NOT_AUTHORIZED) {
                throw new ApiError(400, "InvalidCurrentPassword", refusal.getMessage());
            }
            throw new ApiError(400, "InvalidPassword", refusal.getMessage());
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("isPasswordChanged", true);
        return response;
    }

    private Object deleteAccount(Map<String, Object> user, Map<String, String> query) {
        String userUUID = require(query, "userUUID");
        String username = query.get("username");
        boolean matches = uuid(user).equals(userUUID)
                && (username == null || username.equals(user.get("name")) || username.equals(user.get("phoneNumber")));
        if (!matches) {
            throw new ApiError(403, "NotAuthorized", "Only the signed-in user's own account can be deleted");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("isDeleted", store.deleteUser(userUUID));
        return response;
    }

    private Object logout(Map<String, Object> user) {
        store.sessions.remove(uuid(user));
        store.deviceHashes.remove(uuid(user));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("isLoggedOut", true);
        return response;
    }

    // ---------------------------------------------------------------- home

    /** The user's tokens, a page at a time, ordered by createTimestamp then asset id. */
    private Object tokens(Map<String, Object> user, Map<String, String> query) {
        List<Map<String, Object>> assets = new ArrayList<>();
        for (Object asset : BackendStore.list(user.get("assets"))) {
            assets.add(BackendStore.map(asset));
        }
        assets.sort(Comparator.comparing((Map<String, Object> a) -> String.valueOf(a.get("createTimestamp")))
                .thenComparing(a -> String.valueOf(a.get("assetId"))));
        int start = 0;
        String afterId = query.get("id");
        if (afterId != null) {
            start = -1;
            for (int i = 0; i < assets.size(); i++) {
                if (afterId.equals(assets.get(i).get("assetId"))) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                throw ApiError.badRequest("lastEvaluatedKey names no token of this user: " + afterId);
            }
        }
        int pageSize = query.containsKey("limit") ? parseInt(query.get("limit"), "limit") : store.setting("tokensPageSize", 10);
        int end = Math.min(assets.size(), start + Math.max(1, pageSize));
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> asset : assets.subList(start, end)) {
            page.add(token(asset));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("assets", page);
        if (end < assets.size()) {
            Map<String, Object> last = assets.get(end - 1);
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("createTimestamp", last.get("createTimestamp"));
            key.put("id", last.get("assetId"));
            key.put("userUUID", uuid(user));
            response.put("lastEvaluatedKey", key);
        }
        return response;
    }

    private Map<String, Object> token(Map<String, Object> asset) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("assetId", asset.get("assetId"));
        token.put("assetBlockchainTransactionId", asset.get("assetBlockchainTransactionId"));
        token.put("assetTokenDetails", Json.copy(find(store.seed.get("tokens"), "tokenId", asset.get("tokenId"))));
        token.put("numberOfTokens", asset.get("numberOfTokens"));
        token.put("assetSubscription", Json.copy(asset.get("assetSubscription")));
        return token;
    }

    /** The card sections of a token the user holds (home page or vote page style). */
    private Object sections(Map<String, Object> user, Map<String, String> query, String table) {
        String tokenId = ownedToken(user, query);
        Object sections = BackendStore.map(store.seed.get(table)).get(tokenId);
        if (sections == null) {
            Map<String, Object> empty = new LinkedHashMap<>();
            empty.put("pageSections", new ArrayList<>());
            return empty;
        }
        return Json.copy(sections);
    }

    // ---------------------------------------------------------------- votes

    /** Open votes of a token, or with history the ended ones. */
    private Object votes(Map<String, Object> user, Map<String, String> query, boolean history) {
        String tokenId = ownedToken(user, query);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> vote : store.votes) {
            if (tokenId.equals(vote.get("voteTokenId")) && BackendStore.isPast(vote.get("voteEndTimestamp")) == history) {
                list.add(Json.copy(vote));
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("votes", list);
        return response;
    }

    private Object vote(Map<String, Object> user, Map<String, String> query) {
        return Json.copy(voteOf(ownedToken(user, query), require(query, "voteId")));
    }

    private Map<String, Object> voteOf(String tokenId, String voteId) {
        for (Map<String, Object> vote : store.votes) {
            if (voteId.equals(vote.get("voteId")) && tokenId.equals(vote.get("voteTokenId"))) {
                return vote;
            }
        }
        throw ApiError.notFound("No vote " + voteId + " for token " + tokenId);
    }

    private Object userVote(Map<String, Object> user, Map<String, String> query) {
        String voteId = voteOf(ownedToken(user, query), require(query, "voteId")).get("voteId").toString();
        Map<String, Object> found = findUserRecord(store.userVotes, uuid(user), "voteId", voteId);
        return found == null ? new LinkedHashMap<>() : Json.copy(found);
    }

    /** Records the user's answer (once per vote) and counts it; answers the token's open votes. */
    private Object submitVote(Map<String, Object> user, Map<String, String> query, Object body) {
        String tokenId = ownedToken(user, query);
        Map<String, Object> vote = voteOf(tokenId, string(body, "voteId"));
        String answerId = string(body, "userVoteAnswerId");
        if (BackendStore.isPast(vote.get("voteEndTimestamp"))) {
            throw new ApiError(403, "VoteClosed", "This vote has ended");
        }
        Map<String, Object> answer = null;
        for (Object candidate : BackendStore.list(vote.get("voteAnswers"))) {
            if (answerId.equals(BackendStore.map(candidate).get("answerId"))) {
                answer = BackendStore.map(candidate);
            }
        }
        if (answer == null) {
            throw ApiError.badRequest("Vote " + vote.get("voteId") + " has no answer " + answerId);
        }
        if (findUserRecord(store.userVotes, uuid(user), "voteId", vote.get("voteId")) != null) {
            throw new ApiError(409, "AlreadyVoted", "The user has already voted");
        }
        Object count = answer.get("voteCount");
        answer.put("voteCount", (count instanceof Number ? ((Number) count).longValue() : 0L) + 1);
        Map<String, Object> record = new LinkedHashMap<>();
        String now = BackendStore.now();
        record.put("userUUID", uuid(user));
        record.put("voteId", vote.get("voteId"));
        record.put("userVoteAnswerId", answerId);
        record.put("createTimestamp", now);
        record.put("updateTimestamp", now);
        record.put("expireTimestamp", vote.get("voteEndTimestamp"));
        store.userVotes.add(record);
        Map<String, String> listQuery = new LinkedHashMap<>();
        listQuery.put("tokenId", tokenId);
        return votes(user, listQuery, false);
    }

    // ---------------------------------------------------------------- games

    private Object games(Map<String, Object> user, Map<String, String> query) {
        String tokenId = ownedToken(user, query);
        List<Object> list = new ArrayList<>();
        for (Object game : BackendStore.list(store.seed.get("games"))) {
            if (tokenId.equals(BackendStore.map(game).get("gameTokenId"))) {
                list.add(Json.copy(game));
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("games", list);
        return response;
    }

    /** One game; GameResponse carries it under "games", as its adapter reads it. */
    private Object game(Map<String, Object> user, Map<String, String> query) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("games", Json.copy(gameOf(ownedToken(user, query), require(query, "gameId"))));
        return response;
    }

    private Map<String, Object> gameOf(String tokenId, String gameId) {
        for (Object game : BackendStore.list(store.seed.get("games"))) {
            Map<String, Object> map = BackendStore.map(game);
            if (gameId.equals(map.get("gameId")) && tokenId.equals(map.get("gameTokenId"))) {
                return map;
            }
        }
        throw ApiError.notFound("No game " + gameId + " for token " + tokenId);
    }

    private Object userGame(Map<String, Object> user, Map<String, String> query) {
        String gameId = require(query, "gameId");
        gameOf(ownedToken(user, query), gameId);
        Map<String, Object> found = findUserRecord(store.userGames, uuid(user), "gameId", gameId);
        return found == null ? new LinkedHashMap<>() : Json.copy(found);
    }

    /**
     * Scores a quiz: the result is WINNER when the number of questions answered right reaches the
     * game's threshold (all its questions when it has none), GAMEOVER otherwise. Once per user.
     */
    private Object submitGame(Map<String, Object> user, Object body) {
        String tokenId = string(body, "tokenId");
        requireOwned(user, tokenId);
        Map<String, Object> game = gameOf(tokenId, string(body, "gameId"));
        int answered = integer(body, "gameAnsweredQuestionCount");
        if (BackendStore.isPast(game.get("gameEndTimestamp"))) {
            throw new ApiError(403, "GameEnded", "This game has ended");
        }
        if (findUserRecord(store.userGames, uuid(user), "gameId", game.get("gameId")) != null) {
            throw new ApiError(409, "GameAlreadyPlayed", "The user has already played this game");
        }
        int questions = BackendStore.list(game.get("gameQuestions")).size();
        if (answered < 0 || answered > questions) {
            throw ApiError.badRequest("gameAnsweredQuestionCount must be between 0 and " + questions);
        }
        int threshold = questions;
        Object given = game.get("gameQuestionThreshold");
        if (given != null) {
            threshold = parseInt(String.valueOf(given), "gameQuestionThreshold");
        }
        String result = answered >= threshold ? WINNER : GAMEOVER;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userUUID", uuid(user));
        record.put("gameId", game.get("gameId"));
        record.put("gameResult", result);
        record.put("gameAnsweredQuestionCount", answered);
        record.put("createTimeStamp", BackendStore.now());
        store.userGames.add(record);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("submitGameResultResponse", result);
        return response;
    }

    private Map<String, Object> subscriptionGameOf(String tokenId, String gameId) {
        for (Object game : BackendStore.list(store.seed.get("subscriptionGames"))) {
            Map<String, Object> map = BackendStore.map(game);
            if (gameId.equals(map.get("gameId")) && tokenId.equals(map.get("gameTokenId"))
                    && !Boolean.TRUE.equals(map.get("isDeleted"))) {
                return map;
            }
        }
        throw ApiError.notFound("No subscription game " + gameId + " for token " + tokenId);
    }

    /**
     * A subscription gift game is open to a holder whose subscription of the token is paid, lasts
     * at least the game's validityDuration (days) more, and only while the game has not expired.
     */
    private Map<String, Object> eligibleSubscriptionGame(Map<String, Object> user, String tokenId, String gameId) {
        Map<String, Object> game = subscriptionGameOf(tokenId, gameId);
        if (BackendStore.isPast(game.get("expireTimestamp"))) {
            throw new ApiError(403, "SubscriptionGiftGameExpired", "This gift game has expired");
        }
        Map<String, Object> subscription = BackendStore.map(assetOf(user, tokenId).get("assetSubscription"));
        if (!"ACTIVE".equals(subscription.get("subscriptionStatus"))) {
            throw new ApiError(403, "InvalidPaymentMethod", "The token's subscription payment has failed");
        }
        Long renewal = BackendStore.parse(subscription.get("nextRenewalTimestamp"));
        Object days = game.get("validityDuration");
        if (days instanceof Number) {
            long needed = System.currentTimeMillis() + ((Number) days).longValue() * 24 * 3600 * 1000;
            if (renewal == null || renewal < needed) {
                throw new ApiError(403, "InvalidSubscriptionValidity",
                        "The subscription must stay valid " + days + " more days");
            }
        }
        return game;
    }

    private Object subscriptionGame(Map<String, Object> user, Map<String, String> query) {
        String tokenId = ownedToken(user, query);
        return Json.copy(subscriptionGameOf(tokenId, require(query, "gameId")));
    }

    private Object userSubscriptionGame(Map<String, Object> user, Map<String, String> query) {
        String gameId = require(query, "gameId");
        eligibleSubscriptionGame(user, ownedToken(user, query), gameId);
        Map<String, Object> found = findUserRecord(store.userSubscriptionGames, uuid(user), "gameId", gameId);
        return found == null ? new LinkedHashMap<>() : Json.copy(found);
    }

    /** Scores a game set: WINNER when every question of the set was answered right. One set per user. */
    private Object submitSubscriptionGame(Map<String, Object> user, Map<String, String> query, Object body) {
        String tokenId = ownedToken(user, query);
        Map<String, Object> game = eligibleSubscriptionGame(user, tokenId, string(body, "gameId"));
        Map<String, Object> set = setOf(game, string(body, "gameSetId"));
        int answered = integer(body, "gameAnsweredQuestionCount");
        int questions = BackendStore.list(set.get("setQuestions")).size();
        if (answered < 0 || answered > questions) {
            throw ApiError.badRequest("gameAnsweredQuestionCount must be between 0 and " + questions);
        }
        // The app sends a lost result as a set starts and the set's outcome when it ends: the
        // outcome replaces the first while no gift was handed out; another set is refused.
        Map<String, Object> record = findUserRecord(store.userSubscriptionGames, uuid(user), "gameId", game.get("gameId"));
        if (record != null && (!set.get("setId").equals(record.get("gameSetId")) || Boolean.TRUE.equals(record.get("isGiftRedeemed")))) {
            throw new ApiError(409, "GameAlreadyPlayed", "The user has already played this gift game");
        }
        String result = answered >= questions ? WINNER : GAMEOVER;
        if (record != null) {
            store.userSubscriptionGames.remove(record);
        }
        record = new LinkedHashMap<>();
        record.put("userUUID", uuid(user));
        record.put("gameId", game.get("gameId"));
        record.put("gameSetId", set.get("setId"));
        record.put("gameResult", result);
        record.put("gameAnsweredQuestionCount", String.valueOf(answered));
        record.put("isGiftRedeemed", false);
        record.put("createTimestamp", BackendStore.now());
        store.userSubscriptionGames.add(record);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("submitSubscriptionGameResultResponse", result);
        return response;
    }

    private static Map<String, Object> setOf(Map<String, Object> game, String setId) {
        for (Object set : BackendStore.list(game.get("gameSets"))) {
            if (setId.equals(BackendStore.map(set).get("setId"))) {
                return BackendStore.map(set);
            }
        }
        throw ApiError.notFound("Gift game " + game.get("gameId") + " has no set " + setId);
    }

    /**
     * Hands the next gift code of the played set to a winner (or, for a set with isGameOverGift, to
     * anyone who played it). Fails with InsufficientGiftGameCodes when none is left.
     */
    private Object redeemGift(Map<String, Object> user, Map<String, String> query, Object body) {
        String tokenId = ownedToken(user, query);
        Map<String, Object> game = subscriptionGameOf(tokenId, string(body, "gameId"));
        Map<String, Object> set = setOf(game, string(body, "setId"));
        Map<String, Object> record = findUserRecord(store.userSubscriptionGames, uuid(user), "gameId", game.get("gameId"));
        if (record == null || !set.get("setId").equals(record.get("gameSetId"))) {
            throw new ApiError(403, "GiftNotEarned", "The user has not played this set");
        }
        if (Boolean.TRUE.equals(record.get("isGiftRedeemed"))) {
            return Json.copy(record);
        }
        boolean earned = WINNER.equals(record.get("gameResult")) || Boolean.TRUE.equals(set.get("isGameOverGift"));
        if (!earned || !Boolean.TRUE.equals(set.get("isGiftCode"))) {
            throw new ApiError(403, "GiftNotEarned", "This result earns no gift code");
        }
        List<String> codes = store.giftCodes.get(game.get("gameId") + "/" + set.get("setId"));
        if (codes == null || codes.isEmpty()) {
            throw new ApiError(400, "InsufficientGiftGameCodes", "No gift code is left for this set");
        }
        record.put("giftCodeAssigned", codes.remove(0));
        record.put("isGiftRedeemed", true);
        return Json.copy(record);
    }

    /** Accepts a promo code of the activity (game) once; after that it is reported as used. */
    private Object promoCode(Map<String, Object> user, Map<String, String> query, Object body) {
        ownedToken(user, query);
        String code = string(body, "promoCode");
        String activityId = string(body, "activityId");
        Map<String, Object> promo = null;
        for (Map<String, Object> candidate : store.promoCodes) {
            if (code.equals(candidate.get("promoCode")) && activityId.equals(candidate.get("activityId"))) {
                promo = candidate;
            }
        }
        if (promo == null) {
            throw new ApiError(400, "InvalidPromoCode", "Unknown promo code for this activity");
        }
        if (promo.get("usedBy") != null) {
            throw new ApiError(400, "AlreadyUsedPromoCode", "This promo code has already been used");
        }
        if (BackendStore.isPast(promo.get("expireTimestamp"))) {
            throw new ApiError(400, "ExpiredPromoCode", "This promo code has expired");
        }
        promo.put("usedBy", uuid(user));
        promo.put("usedTimestamp", BackendStore.now());
        return new LinkedHashMap<String, Object>();
    }

    private Object userPrediction(Map<String, Object> user, Map<String, String> query) {
        String gameId = require(query, "gameId");
        gameOf(ownedToken(user, query), gameId);
        Map<String, Object> found = findUserRecord(store.predictions, uuid(user), "gameId", gameId);
        return found == null ? new LinkedHashMap<>() : Json.copy(found);
    }

    /** Stores the user's score prediction for a prediction game, once. */
    private Object submitPrediction(Map<String, Object> user, Object body) {
        String tokenId = string(body, "tokenId");
        requireOwned(user, tokenId);
        Map<String, Object> game = gameOf(tokenId, string(body, "gameId"));
        if (!"PREDICT".equals(game.get("gameType"))) {
            throw ApiError.badRequest("Game " + game.get("gameId") + " is not a prediction game");
        }
        if (findUserRecord(store.predictions, uuid(user), "gameId", game.get("gameId")) != null) {
            throw new ApiError(409, "AlreadyPredicted", "The user has already predicted this game");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userUUID", uuid(user));
        record.put("gameId", game.get("gameId"));
        record.put("homeTeamPrediction", string(body, "homeTeamPrediction"));
        record.put("awayTeamPrediction", string(body, "awayTeamPrediction"));
        record.put("tokenId", tokenId);
        record.put("createTimestamp", BackendStore.now());
        store.predictions.add(record);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("submitPredictResultResponse", "SUBMITTED");
        return response;
    }

    /**
     * The result of the user's latest prediction on a token whose game has a final score: correct
     * when both scores match. Empty while no predicted game has its score yet.
     */
    private Object predictionResult(Map<String, Object> user, Map<String, String> query) {
        String tokenId = ownedToken(user, query);
        for (int i = store.predictions.size() - 1; i >= 0; i--) {
            Map<String, Object> prediction = store.predictions.get(i);
            if (!uuid(user).equals(prediction.get("userUUID")) || !tokenId.equals(prediction.get("tokenId"))) {
                continue;
            }
            Map<String, Object> game = gameOf(tokenId, (String) prediction.get("gameId"));
            Map<String, Object> result = BackendStore.map(game.get("predictionResult"));
            if (result.get("homeTeamScore") == null || result.get("awayTeamScore") == null) {
                continue;
            }
            boolean correct = sameScore(prediction.get("homeTeamPrediction"), result.get("homeTeamScore"))
                    && sameScore(prediction.get("awayTeamPrediction"), result.get("awayTeamScore"));
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("predictedCorrectly", correct);
            if (result.get("media") != null) {
                response.put("predictionResult", Json.copy(result.get("media")));
            }
            return response;
        }
        return new LinkedHashMap<String, Object>();
    }

    private static boolean sameScore(Object predicted, Object actual) {
        try {
            return Integer.parseInt(String.valueOf(predicted).trim()) == Integer.parseInt(String.valueOf(actual).trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- orders and invoices

    private Object orders(Map<String, Object> user) {
        List<Object> list = new ArrayList<>();
        for (Object order : BackendStore.list(store.seed.get("orders"))) {
            if (user.get("phoneNumber").equals(BackendStore.map(order).get("mobileNumber"))) {
                list.add(Json.copy(order));
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("blockchainOrders", list);
        return response;
    }

    private Object order(Map<String, Object> user, Map<String, String> query) {
        String orderId = require(query, "orderId");
        for (Object order : BackendStore.list(store.seed.get("orders"))) {
            Map<String, Object> map = BackendStore.map(order);
            if (orderId.equals(map.get("orderId")) && user.get("phoneNumber").equals(map.get("mobileNumber"))) {
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("blockchainOrder", Json.copy(map));
                return response;
            }
        }
        throw ApiError.notFound("The user has no order " + orderId);
    }

    private Object invoices(Map<String, Object> user) {
        Map<String, Object> response = new LinkedHashMap<>();
        Object invoices = BackendStore.map(store.seed.get("invoices")).get(uuid(user));
        response.put("invoices", invoices == null ? new ArrayList<>() : Json.copy(invoices));
        return response;
    }

    // ---------------------------------------------------------------- helpers

    private String ownedToken(Map<String, Object> user, Map<String, String> query) {
        String tokenId = require(query, "tokenId");
        requireOwned(user, tokenId);
        return tokenId;
    }

    private void requireOwned(Map<String, Object> user, String tokenId) {
        assetOf(user, tokenId);
    }

    private static Map<String, Object> assetOf(Map<String, Object> user, String tokenId) {
        for (Object asset : BackendStore.list(user.get("assets"))) {
            if (tokenId.equals(BackendStore.map(asset).get("tokenId"))) {
                return BackendStore.map(asset);
            }
        }
        throw new ApiError(403, "TokenNotOwned", "The user holds no token " + tokenId);
    }

    private static Map<String, Object> findUserRecord(List<Map<String, Object>> records, String uuid, String key, Object value) {
        for (Map<String, Object> record : records) {
            if (uuid.equals(record.get("userUUID")) && value.equals(record.get(key))) {
                return record;
            }
        }
        return null;
    }

    private static Object find(Object list, String key, Object value) {
        for (Object item : BackendStore.list(list)) {
            if (value != null && value.equals(BackendStore.map(item).get(key))) {
                return item;
            }
        }
        return null;
    }

    private static String require(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw ApiError.badRequest("Query parameter " + name + " is required");
        }
        return value;
    }

    private static String string(Object body, String name) {
        String value = optString(body, name);
        if (value == null || value.isEmpty()) {
            throw ApiError.badRequest("Body field " + name + " is required");
        }
        return value;
    }

    private static String optString(Object body, String name) {
        Object value = BackendStore.map(body).get(name);
        return value == null ? null : String.valueOf(value);
    }

    private static int integer(Object body, String name) {
        Object value = BackendStore.map(body).get(name);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            throw ApiError.badRequest("Body field " + name + " is required");
        }
        return parseInt(String.valueOf(value), name);
    }

    private static int parseInt(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a whole number");
        }
    }
}
