/*
 * diff hands both items to DiffItemDefaults.diff, and getChangePayload returns that DiffResult
 * unless an item overrides it. The default rebind payload therefore says whether the item and its
 * content are the same.
 */
package app.state

import app.cards.DiffItemDefaults

/**
 * An item of a list shown through CardsAdapter. Diffing asks which item this is (itemId), whether
 * its content changed (contentKey) and what changed (diff, getChangePayload).
 *
 * The item classes name these roles differently, so each role is declared under every name they
 * use. The defaults of a role lead from one name to the next, so an item overrides the name it
 * uses and the other names of that role answer with it. The content names end at the item
 * itself, compared with equals.
 */
interface ListItem {

    /**
     * The identity defaults form a loop: itemId, itemId(), key, stableId, diffKey, and back to
     * itemId. An item must override at least one of them, or the first call recurses until the
     * stack overflows. For example, overriding key with "g7" makes all five answer "g7".
     */
    val itemId: Any get() = itemId()

    fun itemId(): String = key

    val key: String get() = stableId

    val stableId: String get() = diffKey.toString()

    val diffKey: Any get() = itemId

    val contentKey: Any? get() = content()

    fun content(): Any? = selectionKey

    val selectionKey: Any get() = this

    /**
     * Compares this item with another version of it.
     */
    fun diff(other: Any?): DiffResult = DiffItemDefaults.diff(this, other)

    /**
     * What to hand to the delegate's bind when the same item comes back with other content.
     */
    fun getChangePayload(other: Any?): ChangePayload? = diff(other)

    /**
     * A partial-change payload for a rebind.
     */
    interface ChangePayload

    class DiffResult(val sameItem: Boolean, val sameContent: Boolean) : ChangePayload
}
