/*
 * Wraps a Provider so its value is made once and then shared by every later get(), across threads.
 */
package app.dispatch;

public final class Providers {
    private static final Object UNSET = new Object();

    private Providers() {
    }

    // Memoizes: the first get() asks the delegate, later calls return that same value.
    public static Provider cached(Provider delegate) {
        // A provider that already caches is returned unwrapped.
        if (delegate instanceof Cached) {
            return delegate;
        }
        return new Cached(delegate);
    }

    private static final class Cached implements Provider {
        private Provider delegate;
        private volatile Object value = UNSET;

        Cached(Provider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object v = value;
            if (v == UNSET) {
                synchronized (this) {
                    // Rechecked under the lock so two threads racing past the first check call the
                    // delegate only once; if the delegate throws, value stays UNSET and the next
                    // get() tries again.
                    v = value;
                    if (v == UNSET) {
                        v = delegate.get();
                        value = v;
                        delegate = null;
                    }
                }
            }
            return v;
        }
    }
}
