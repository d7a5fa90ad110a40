/*
 * Reports that parsing ran short of input, either plainly or with an Int that toString puts into
 * its message.
 */
package app.parse

sealed class ParseState {
    object Incomplete : ParseState() {
        override fun toString(): String = "incomplete input"
    }

    data class NeedMoreInput(val value: Int) : ParseState() {
        override fun toString(): String = "incomplete input needed ($value)"
    }
}
