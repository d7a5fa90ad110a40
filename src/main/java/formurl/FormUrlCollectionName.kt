/*
 * Field trait carrying the member name for collections in form-url serialization; MEMBER is a
 * shared instance named "member", and equality and hashing depend on that name alone.
 */
package formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait

class FormUrlCollectionName(val member: String) : FieldTrait {

    companion object {
        val MEMBER = FormUrlCollectionName("member")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormUrlCollectionName) return false

        if (member != other.member) return false
        return true
    }

    override fun hashCode(): Int {
        return member.hashCode()
    }

    override fun toString(): String {
        return "FormUrlCollectionName(member=$member)"
    }


}
