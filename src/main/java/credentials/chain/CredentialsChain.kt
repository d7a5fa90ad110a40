/*
 * Tries each provider in order and returns the first credentials one of them yields, so later
 * providers are only consulted when earlier ones throw. Each failure is logged and attached as a
 * suppressed exception to one CredentialsException, which is thrown once every provider has
 * failed. The work runs inside a span that is closed whether a result is returned or an exception
 * is thrown. close shuts down every Closeable provider before rethrowing any failures as a single
 * exception, and toString renders the chain as class names joined by arrows.
 */
package credentials.chain

import java.io.Closeable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

open class CredentialsChain(
    vararg
    providers: CredentialsProvider,
) : CredentialsSource {
    protected val providers = providers

    init {
        require(providers.isNotEmpty()) { "at least one provider must be in the chain" }
    }

    override suspend fun getCredentials(): Credentials {
        val span =
            d5.a_2
                .a(coroutineContext)
                .T("Credentials chain")
        try {
            return withContext(d5.n_2(span)) {
                val logger =
                    d5.o_2.b(
                        d5.a_2.a(coroutineContext),
                        requireNotNull(CredentialsChain::class.qualifiedName) { "logger<T> cannot be used on an anonymous object" },
                    )
                // Lazy, so the exception (whose message calls toString) is only built once a
                // provider fails.
                val combinedErrors = lazy { CredentialsException("No credentials could be loaded from the chain: ${this@CredentialsChain}") }
                providers.forEach { provider ->
                    logger.b { "Attempting to load credentials from $provider" }
                    try {
                        // The labelled return leaves the whole withContext block, so the first
                        // success ends the loop.
                        return@withContext provider.getCredentials()
                    } catch (e: Exception) {
                        logger.a { "unable to load credentials from $provider: ${e.message}" }
                        combinedErrors.value.addSuppressed(e)
                    }
                }

                // Only reached when every provider threw, so the lazy value already holds all
                // their errors as suppressed exceptions.
                throw combinedErrors.value
            }
        } finally {
            span.close()
        }
    }

    override fun close() {
        providers
            .mapNotNull { provider ->
                try {
                    (provider as? Closeable)?.close()
                    // Null marks a successful close, so mapNotNull keeps only the failures.
                    null
                } catch (e: Exception) {
                    e
                }
            }.takeIf { it.isNotEmpty() }
            ?.let {
                val first = it.first()
                it.drop(1).forEach { e ->
                    first.addSuppressed(e)
                }
                // Thrown only after every provider has been tried.
                throw first
            }
    }

    override fun toString(): String {
        // With providers A and B this gives "CredentialsChain -> A -> B", using the runtime
        // subclass name if the chain is subclassed.
        val providers = listOf(this) + this.providers
        return providers.map { it::class.simpleName }.joinToString(" -> ")
    }
}
