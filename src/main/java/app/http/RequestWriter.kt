package app.http

import b4.j_2
import n4.q_2

/**
 * Записывает строку статуса, заголовки и, если нужно, тело в байты.
 * Прочитанное целиком тело подставляется в запрос как массив байт.
 */
suspend fun writeRequest(
    request: HttpRequest,
    writeBody: Boolean
): Pair<HttpRequest, ByteArray> {
    val buf = q_2()
    buf.b("HTTP ${request.requestLine}\r\n")
    request.headers.forEach { key, values ->
        buf.b(values.joinToString(";", "$key: ", "\r\n"))
    }
    buf.b("\r\n")
    if (!writeBody) return request to buf.k()

    var requestC = request
    val body = request.body
    when {
        body is j_2.a_2 -> buf.a(body.a())
        body is j_2.b_2 || body is j_2.e_2 -> {
            val bytes = b4.a(body)
            // When b4.a returns null, no body bytes are appended and the request is returned
            // unchanged.
            if (bytes != null) {
                buf.a(bytes)
                requestC = request.copy(body = d4.a_2(bytes))
            }
        }
        body is j_2.d_2 -> {
            // nothing to append
        }
    }
    return requestC to buf.k()
}
