/*
 * Lists the kinds of serialized element as singleton subclasses of a sealed class, so a when over
 * SerialKind can be exhaustive.
 */
package app.serial

/**
 * Represents the different kinds of serialized elements
 */
@Suppress("unused")

sealed class SerialKind {
    object ClassKind : SerialKind()
    object EnumKind : SerialKind()
    object ObjectKind : SerialKind()
    object PolymorphicKind : SerialKind()
    object ContextualKind : SerialKind()
    object ValueKind : SerialKind()
    object MapKind : SerialKind()
    object RecordKind : SerialKind()
    object SealedKind : SerialKind()

    /**
     * Prints the subclass name, e.g. "RecordKind"; the fallback covers a null simpleName.
     */
    override fun toString(): String = this::class.simpleName ?: "SerialKind"
}
