/*
 * Wraps a non-null string id in an immutable holder.
 */
package app.ids;

import kotlin.jvm.internal.Intrinsics;

public final class TokenId {
    private final String id;

    public TokenId(String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
