/*
 * Parses nested server responses with a plain Moshi instance. It checks that nested lists,
 * localized texts and media survive parsing, and that localized lookups follow the language set on
 * LocaleManager. It also checks that required keys are enforced with messages naming the key. The
 * language lives in a shared singleton, so the @After hook resets it to English after every test;
 * otherwise an Arabic switch would leak into the next test.
 */
package com.dalvirel.repository.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.locale.AppLanguage;
import app.locale.LocaleManager;

import com.dalvirel.repository.models.responses.GameResponse;
import com.dalvirel.repository.models.responses.TokensResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Test;

public class NestedResponseParsingTest {
    /**
     * A fresh Moshi for each test instance; each test asks it for the adapter of its response
     * type.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @After
    public void restoreLanguage() {
        // JUnit runs this even when an assertion fails, so a failed Arabic check cannot leave the
        // language changed.
        LocaleManager.instance.updateLanguage(AppLanguage.ENGLISH);
    }

    @Test
    public void sectionsCarryTextsAndMediaForEachLanguage() throws Exception {
        JsonAdapter<SectionsResponse> adapter = moshi.adapter(SectionsResponse.class);
        // The JSON mixes both media forms. HERO_IMAGE has a per-locale locations list under
        // subtype, while LOGO_IMAGE has a single location under subType. The sub-section's
        // BODY_TEXT attribute has no values key at all.
        SectionsResponse response = adapter.fromJson("{\"tokenThemeColor\":\"#112233\",\"pageSections\":[{"
                + "\"sectionType\":\"CardType#1\",\"sectionAttributes\":[{\"attributeName\":\"SIZE\",\"attributeValue\":\"L\"}],"
                + "\"sectionTextualAttributes\":[{\"attributeName\":\"TITLE_TEXT\",\"attributeValues\":["
                + "{\"locale\":\"en\",\"text\":\"Hello\"},{\"locale\":\"ar\",\"text\":\"\u0645\u0631\u062d\u0628\u0627\"}]}],"
                + "\"sectionMedia\":[{\"subtype\":\"HERO_IMAGE\",\"locations\":["
                + "{\"locale\":\"en\",\"objectPath\":\"hero-en.png\"},{\"locale\":\"ar\",\"objectPath\":\"hero-ar.png\"}]},"
                + "{\"subType\":\"LOGO_IMAGE\",\"location\":\"logo.png\"}],"
                + "\"subSections\":[{\"sectionType\":\"CardType#2\",\"sectionTextualAttributes\":[{\"attributeName\":\"BODY_TEXT\"}]}]}]}");

        assertEquals("#112233", response.getTokenThemeColor());
        SectionCard section = response.getPageSections().get(0);
        assertEquals("L", section.getSectionAttributes().get(0).getAttributeValue());
        // findLocalizedText picks, among TITLE_TEXT's values, the one whose locale matches the
        // current language, English here.
        assertEquals("Hello", section.findLocalizedText("TITLE_TEXT"));
        assertEquals("https://media.example/hero-en.png", section.getSectionMedia().get(0).getUrl());
        // A single location wins over the per-locale list, whatever the language.
        assertEquals("https://media.example/logo.png", section.getSectionMedia().get(1).getUrl());
        // A missing attributeValues key parses to an empty list rather than null.
        assertTrue(section.getSubSections().get(0).getSectionTextualAttributes().get(0).getAttributeValues().isEmpty());

        // The same parsed objects now give the Arabic values, so the lookups pick the locale when
        // they are called, not when the JSON is parsed.
        LocaleManager.instance.updateLanguage(AppLanguage.ARABIC);
        assertEquals("\u0645\u0631\u062d\u0628\u0627", section.findLocalizedText("TITLE_TEXT"));
        assertEquals("https://media.example/hero-ar.png", section.getSectionMedia().get(0).getUrl());

        // Serialising and parsing again gives an equal object, so the field names written match
        // the ones read.
        assertEquals(response, adapter.fromJson(adapter.toJson(response)));
    }

    @Test
    public void tokensCarryTheirDetailsSubscriptionAndPageKey() throws Exception {
        JsonAdapter<TokensResponse> adapter = moshi.adapter(TokensResponse.class);
        // Details, subscription and the pagination key are separate nested objects; tokenBenefits
        // is left out on purpose to check its default.
        TokensResponse response = adapter.fromJson("{\"assets\":[{\"assetId\":\"a1\",\"numberOfTokens\":3,"
                + "\"assetTokenDetails\":{\"tokenId\":\"t1\",\"tokenName\":\"Arena\","
                + "\"tokenMedia\":[{\"subtype\":\"LOGO_IMAGE\",\"location\":\"t.png\"}],\"availableFeatures\":[\"vote\",\"win\"]},"
                + "\"assetSubscription\":{\"subscriptionStatus\":\"Active\",\"isCanceled\":false}}],"
                + "\"lastEvaluatedKey\":{\"id\":\"k1\",\"createTimestamp\":\"20240101T000000Z\",\"userUUID\":\"u1\"}}");

        Token token = response.getAssets().get(0);
        assertEquals(Integer.valueOf(3), token.getNumberOfTokens());
        TokenDetails details = token.getAssetTokenDetails();
        assertEquals("Arena", details.getTokenName());
        assertEquals("https://media.example/t.png", details.getTokenMedia().get(0).getUrl());
        assertEquals(java.util.Arrays.asList("vote", "win"), details.getAvailableFeatures());
        // The absent tokenBenefits key becomes an empty list.
        assertTrue(details.getTokenBenefits().isEmpty());
        assertEquals("Active", token.getAssetSubscription().getSubscriptionStatus());
        assertFalse(token.getAssetSubscription().isCanceled());
        // The constructor takes timestamp, id and user in that order, unlike the order of the keys
        // in the JSON.
        assertEquals(new NetworkPaginationModel("20240101T000000Z", "k1", "u1"), response.getLastEvaluatedKey());
    }

    @Test
    public void aSingleGameComesUnderTheGamesKeyWhichIsRequired() throws Exception {
        JsonAdapter<GameResponse> adapter = moshi.adapter(GameResponse.class);

        // The key is games even though it holds a single object, and getGame returns that object.
        GameResponse response = adapter.fromJson("{\"games\":{\"gameId\":\"g1\",\"gameQuestions\":[{\"questionId\":\"q1\","
                + "\"questionAnswers\":[{\"answerText\":\"Yes\",\"isCorrect\":true}]}],"
                + "\"predictionResult\":{\"homeTeamScore\":\"2\",\"media\":{\"subtype\":\"RESULT\",\"descriptions\":[{\"locale\":\"en\",\"text\":\"Final\"}]}}}}");
        Game game = response.getGame();
        assertEquals("Yes", game.getGameQuestions().get(0).getQuestionAnswers().get(0).getAnswerText());
        assertEquals("2", game.getPredictionResult().getHomeTeamScore());
        assertEquals(new ResponseLocalizedText("en", "Final"), game.getPredictionResult().getMedia().getDescriptions().get(0));

        // A body with game but no games fails to parse, and the message names the missing key.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"game\":{}}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("games"));
        // attributeName is required inside text attributes too, even when the values list is
        // present and empty.
        JsonDataException nameless = assertThrows(JsonDataException.class, () -> moshi.adapter(SectionsResponse.class)
                .fromJson("{\"pageSections\":[{\"sectionTextualAttributes\":[{\"attributeValues\":[]}]}]}"));
        assertTrue(nameless.getMessage(), nameless.getMessage().contains("attributeName"));
    }
}
