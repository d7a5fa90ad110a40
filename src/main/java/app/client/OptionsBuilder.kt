package app.client

import cache.Cache
import options.OptionKey
import options.Options

abstract class OptionsBuilder(private val delegate: Options = Options.default()) : Options by delegate {

    private val requiredKeys = mutableSetOf<OptionKey>()

    /**
     * Build the instance of [Cache]. This builder fails fast on requirements configured, if
     * a required value is not present a [IllegalArgumentException] is thrown.
     **/
    fun build(): Cache {
        // Every registered key must be present in the delegate; the first missing one makes build
        // throw IllegalArgumentException.
        for (key in requiredKeys) {
            require(key in delegate) { "ClientOptionsBuilder: ${key.name} is a required property" }
        }
        return Cache.create { setStore(getDelegate()) }
    }

    protected fun getDelegate(): Options = delegate

    protected fun createTrait(key: OptionKey): HttpMethod = HttpMethod(key, delegate)

    // Trait that is always required to create a client
    protected fun requireKey(key: OptionKey): HttpMethod {
        // Registering the key makes build() fail without it; repeated registration is harmless
        // because the set ignores duplicates.
        requiredKeys.add(key)
        return createTrait(key)
    }
}
