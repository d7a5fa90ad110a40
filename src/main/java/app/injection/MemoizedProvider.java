/*
 * Calls the wrapped provider once, on the first get, and caches its result. Double-checked locking
 * on volatile fields lets later calls read the value without taking the lock.
 */
package app.injection;

import com.google.firebase.inject.Provider;

public class MemoizedProvider implements Provider {
  /**
   * A private sentinel lets a null result be cached as well, since null is distinct from
   * UNINITIALIZED.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider provider;
  private volatile Object value = UNINITIALIZED;

  public MemoizedProvider(Provider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Object value = this.value;

    if (value == UNINITIALIZED) {
      synchronized (this) {
        value = this.value;

        if (value == UNINITIALIZED) {
          this.value = value = provider.get();
          // The delegate is released after its single use so it can be garbage-collected.
          provider = null;
        }
      }
    }

    return value;
  }
}
