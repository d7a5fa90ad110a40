/*
 * Maps the four known protocol names to their default ports, and builds a port-less scheme for any
 * other name.
 */
package app.scheme

data class Scheme(val protocolName: String, val defaultPort: Int) {

    companion object {
        private val HTTPS = Scheme("https", 443)
        private val HTTP = Scheme("http", 80)
        private val WS = Scheme("ws", 80)
        private val WSS = Scheme("wss", 443)

        private val SCHEMES_BY_NAME = listOf(HTTP, HTTPS, WS, WSS)
            .associateBy { it.protocolName }

        val schemes = SCHEMES_BY_NAME
        val http = HTTP
        val https = HTTPS
        /**
         * Lookup lowercases the input, so "WSS" gives the wss/443 entry, while "ftp" gives
         * Scheme("ftp", -1).
         */
        fun parse(scheme: String) = schemes[scheme.lowercase()] ?: Scheme(scheme, -1)

    }
}
