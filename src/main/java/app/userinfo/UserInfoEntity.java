/*
 * Pairs an integer id with a session response and is stored as one row by the DAO; it has no
 * setters. Equality and hashing use both fields, with a null info equal only to another null info
 * and hashing to 0.
 */
package app.userinfo;

import com.dalvirel.repository.models.responses.UserSessionInfoResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoEntity {
    private int id;
    private UserSessionInfoResponse info;

    public UserInfoEntity(int id, UserSessionInfoResponse info) {
        this.id = id;
        this.info = info;
    }

    public final int getId() {
        return id;
    }

    public final UserSessionInfoResponse getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfoEntity)) {
            return false;
        }
        UserInfoEntity entity = (UserInfoEntity) other;
        if (id != entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(info, entity.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With id 5 and a null info the hash is 5 * 31 + 0 = 155.
        int result = Integer.hashCode(id) * 31;
        UserSessionInfoResponse info = this.info;
        return result + (info == null ? 0 : info.hashCode());
    }

    @Override
    public String toString() {
        return "UserInfoEntity(id=" + id + ", info=" + info + ")";
    }
}
