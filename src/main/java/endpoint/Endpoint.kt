package endpoint

import aws.smithy.kotlin.runtime.util.AttributeKey
import e5.b_2
import e5.e0_2
import app.scheme.r_2

/**
 * The String constructor parses its argument through r_2.j.a; headers and attributes keep their
 * defaults.
 */
class Endpoint(
    val uri: r_2,
    val headers: e0_2? = null,
    val attributes: b_2 = b_2.l.a()
) {
    constructor(uri: String) : this(r_2.j.a(uri))

    // Same key count, and every key present with an equal value in both
    private fun attributesMatch(other: Endpoint): Boolean {
        return attributes.c().size == other.attributes.c().size &&
                attributes.c().all { attributes.f(it) && attributes.d(it as AttributeKey<Any>) == other.attributes.d(it) }
    }

    /**
     * Attributes are compared key by key through attributesMatch, not with their own equals.
     */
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
        // Null headers hash as 0, so two endpoints without headers hash alike.
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Endpoint(uri=$uri, headers=$headers, attributes=$attributes)"
    }
}
