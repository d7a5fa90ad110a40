/*
 * Wraps a Store in a CoroutineScope: each Store call is passed straight to the store taken from
 * the Builder. The companion's build runs a configuration block on a new Builder, whose build
 * hands itself to the private constructor.
 */
package cache

import store.CacheKey
import store.Store
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A [Store] that delegates every operation to the store of its [Builder]
 * and carries its own coroutine scope.
 */
public class Cache private constructor(builder: Builder) : Store, CoroutineScope {

    /**
     * A bare SupervisorJob with no dispatcher, so one failing child coroutine does not cancel the
     * scope or its siblings.
     */
    override val coroutineContext: CoroutineContext
    private val store: Store
    private val mirror: Store

    /**
     * Uses a fresh Builder, so the store is whatever Store.create() returns.
     */
    public constructor() : this(Builder())

    init {
        store = builder.store
        coroutineContext = SupervisorJob()
        mirror = builder.store
    }

    override fun keys(): Set<CacheKey> {
        return store.keys()
    }

    override fun get(key: CacheKey): Any? {
        return store[key]
    }

    override fun getOrPut(key: CacheKey, defaultValue: () -> Any): Any {
        return store.getOrPut(key, defaultValue)
    }

    override fun remove(key: CacheKey) {
        store.remove(key)
    }

    override fun put(key: CacheKey, value: Any) {
        store.put(key, value)
    }

    override fun contains(key: CacheKey): Boolean {
        return store.contains(key)
    }

    public class Builder {
        /**
         * Read once in init, so changing it after build() leaves the built Cache unaffected.
         */
        internal var store: Store = Store.create()

        fun build() = Cache(this)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
