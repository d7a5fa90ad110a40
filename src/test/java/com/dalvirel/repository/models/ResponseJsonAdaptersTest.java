/*
 * Checks the Moshi adapters of single response models. ResponseSectionAction reads its optional Id
 * key and skips unknown keys. It rejects a required field that is missing or null, with a message
 * naming that field. ErrorMessage survives a JSON round trip, with its absent apiUrl left null.
 */
package com.dalvirel.repository.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class ResponseJsonAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void parsesASectionActionWithAndWithoutItsOptionalId() throws Exception {
        JsonAdapter<ResponseSectionAction> adapter = moshi.adapter(ResponseSectionAction.class);

        ResponseSectionAction withId = adapter.fromJson(
                "{\"Id\":\"7\",\"destination\":\"VOTES\",\"actionType\":\"INAPP\",\"description\":\"Vote\",\"extra\":1}");
        assertEquals("7", withId.getId());
        assertEquals("VOTES", withId.getDestination());
        assertEquals("INAPP", withId.getActionType());

        // Without the Id key the result has a null id instead of failing.
        ResponseSectionAction withoutId = adapter.fromJson(
                "{\"destination\":\"https://example.org\",\"actionType\":\"BROWSER\",\"description\":\"Open\"}");
        assertNull(withoutId.getId());
        assertEquals("BROWSER", withoutId.getActionType());
    }

    @Test
    public void rejectsAMissingOrNullRequiredField() {
        JsonAdapter<ResponseSectionAction> adapter = moshi.adapter(ResponseSectionAction.class);

        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson(
                "{\"Id\":\"7\",\"actionType\":\"INAPP\",\"description\":\"Vote\"}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("destination"));

        // Id is missing here too, but being optional it is not reported; the error names
        // actionType.
        JsonDataException missingWithoutId = assertThrows(JsonDataException.class, () -> adapter.fromJson(
                "{\"destination\":\"VOTES\",\"description\":\"Vote\"}"));
        assertTrue(missingWithoutId.getMessage(), missingWithoutId.getMessage().contains("actionType"));

        // An explicit null for a required field fails the same way an absent key does.
        JsonDataException nullValue = assertThrows(JsonDataException.class, () -> adapter.fromJson(
                "{\"destination\":null,\"actionType\":\"INAPP\",\"description\":\"Vote\"}"));
        assertTrue(nullValue.getMessage(), nullValue.getMessage().contains("destination"));
    }

    @Test
    public void errorMessagesRoundTrip() throws Exception {
        JsonAdapter<ErrorMessage> adapter = moshi.adapter(ErrorMessage.class);

        ErrorMessage message = adapter.fromJson(
                "{\"errorCode\":\"E1\",\"enText\":\"Wrong password\",\"arText\":\"\u062e\u0637\u0623\"}");
        assertEquals("E1", message.getErrorCode());
        assertEquals("Wrong password", message.getEnText());
        // No apiUrl key in the JSON leaves the field null, and the round trip below still compares
        // equal.
        assertNull(message.getApiUrl());
        assertEquals(message, adapter.fromJson(adapter.toJson(message)));
    }
}
