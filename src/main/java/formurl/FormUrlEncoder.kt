/*
 * Writes values as text into one shared buffer and builds x4 helper encoders that are given this
 * encoder, so all their output lands in the same buffer; d() returns its bytes.
 */
package formurl

import f5.m
import n4.q_2
import app.serial.o_2
import app.serial.p_2
import formurl.b

internal class FormUrlEncoder (val buffer: q_2, private val prefix: String = ""): o_2 {

    private fun write(action: (q_2) -> Unit) {
        action(buffer)
    }

    private fun writeString(s: String) = write  {
        it.b(s.m())
    }


    override fun b(descriptor: w4.h_2): w4.e_2 {
        return x4.d_2(this, descriptor)
    }

    override fun c(value: String) {
        writeString(value)
    }


    override fun d(): ByteArray {
        return buffer.d()
    }
    override fun k(descriptor: w4.h_2): w4.d_2 {
        return x4.b_2(this, descriptor)
    }

    override fun n(descriptor: w4.h_2): p_2 {
        // Only this helper also receives the prefix given at construction.
        return x4.h_2(this, descriptor, prefix)
    }

    fun encodeBoolean(value: Boolean) {
        writeString(value.toString())
    }
    fun encodeInt(value: Int) {
        writeString(value.toString())
    }
}
