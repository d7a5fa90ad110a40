/*
 * An enum whose constants each carry their own name as value.
 */
package winfeature

/**
 * Where a gift game set leads when picked: to its questions, or elsewhere (a link).
 */
enum class RedirectionType(val value: String) {
    QUESTIONS("QUESTIONS"),
    URL("URL")
}
