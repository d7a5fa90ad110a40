/*
 * An immutable value holding a user's uuid, username, phone number and access token, any of which
 * may be null. equals and hashCode compare all four fields with null-aware checks, so equal models
 * hash alike. The @JsonClass annotation asks Moshi's code generator for an adapter, and
 * CurrentUserInfoModelJsonAdapter reads and writes the same four fields.
 */
package com.dalvirel.domain.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class CurrentUserInfoModel {
    private final String uuid;
    private final String username;
    private final String phoneNumber;
    private final String accessToken;

    public CurrentUserInfoModel(String uuid, String username, String phoneNumber, String accessToken) {
        this.uuid = uuid;
        this.username = username;
        this.phoneNumber = phoneNumber;
        this.accessToken = accessToken;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrentUserInfoModel)) {
            return false;
        } else {
            CurrentUserInfoModel model = (CurrentUserInfoModel)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.uuid, model.uuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, model.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, model.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, model.accessToken)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the four fields in declaration order, with null counted as 0;
        // a model whose fields are all null hashes to 0.
        int result = this.uuid == null ? 0 : this.uuid.hashCode();
        result = result * 31 + (this.username == null ? 0 : this.username.hashCode());
        result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        result = result * 31 + (this.accessToken == null ? 0 : this.accessToken.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CurrentUserInfoModel(uuid=" + this.uuid + ", username=" + this.username + ", phoneNumber=" + this.phoneNumber + ", accessToken=" + this.accessToken + ')';
    }
}
