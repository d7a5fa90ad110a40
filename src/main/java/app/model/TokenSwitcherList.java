package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.state.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a nullable list of home tokens as a ListItem. Both the item id and the content key are the
 * list's hash as a decimal string, or "0" for a null list, so switchers holding equal lists get
 * the same id. Change payloads come from ListItem's default implementation.
 */
public final class TokenSwitcherList implements ListItem {
    @Nullable
    private final List list;

    public TokenSwitcherList(@Nullable List list) {
        this.list = list;
    }

    @Nullable
    public final List<com.dalvirel.domain.models.HomeToken> getList() {
        return this.list;
    }

    @NonNull
    @Override
    public Object getItemId() {
        // Example: a null list gives "0", and so does an empty list, because an empty List hashes
        // to 1 under the List contract only when it is non-null; here only null gives 0 directly.
        List list = this.list;
        return String.valueOf(list != null ? list.hashCode() : 0);
    }

    @Override
    public ListItem.ChangePayload getChangePayload(Object other) {
        // Delegates to the interface's default implementation, passing this item as the receiver.
        return ListItem.DefaultImpls.getChangePayload(this, other);
    }

    @Override
    public String getContentKey() {
        List list = this.list;
        // Same value as getItemId, so any change to the list's elements that changes its hash
        // changes both the id and the content key.
        return String.valueOf(list != null ? list.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "TokenSwitcherList(list=" + this.list + ")";
    }

    public int hashCode() {
        return this.list != null ? this.list.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TokenSwitcherList) {
                TokenSwitcherList that = (TokenSwitcherList)other;
                if (Intrinsics.areEqual(this.list, that.list)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
