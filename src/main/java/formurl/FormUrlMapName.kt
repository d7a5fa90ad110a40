/*
 * Field trait naming the key and value entries of a map in form-url serialization; DEFAULT uses
 * "key" and "value". Two instances are equal only when both names match, and hashCode mixes both
 * with factor 31.
 */
package formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait

class FormUrlMapName(val key: String, val value: String) : FieldTrait {

    companion object {

        val DEFAULT = FormUrlMapName("key", "value")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormUrlMapName) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormUrlMapName(key=$key, value=$value)"
    }


}
