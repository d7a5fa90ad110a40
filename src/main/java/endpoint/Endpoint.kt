/*
 * Holds a parsed URL with optional headers and attributes, and gives it value equality so two
 * separately built endpoints with the same contents compare equal. The string constructor parses
 * the URI first; equals then checks uri, headers and attributes in turn, stopping at the first
 * mismatch, and hashCode combines the same three fields.
 */
package endpoint

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.net.url.Url

class Endpoint(
    val uri: Url,
    val headers: Headers? = null,
    val attributes: Attributes = emptyAttributes()
) {
    constructor(uri: String) : this(Url.parse(uri))

    // Same key count, and every key present with an equal value in both
    private fun attributesMatch(other: Endpoint): Boolean {
        return attributes.keys.size == other.attributes.keys.size &&
                attributes.keys.all { attributes.contains(it) && attributes.getOrNull(it as AttributeKey<Any>) == other.attributes.getOrNull(it) }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Endpoint -> false
            uri != other.uri -> false
            headers != other.headers -> false
            !attributesMatch(other) -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Null headers hash to 0, matching equals, which treats two null header sets as equal.
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Endpoint(uri=$uri, headers=$headers, attributes=$attributes)"
    }
}
