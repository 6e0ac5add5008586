/*
 * Wraps each cached value with its creation time, so it expires a fixed time after being stored,
 * whatever the later reads; isValid measures elapsed time against the outer timeout.
 */
package net.pelvenex.util.cache;

/**
 * a cache that will invalidate itself after a specific timeout delay.
 */
public class CyclicCache extends AbstractCache {

    /**
     * timeout in milliseconds
     */
    private long timeout;

    public CyclicCache(final long timeout) {
        this.timeout = timeout;
    }

    @Override
    protected CacheValue getNewCacheValue(final Object value) {
        return new CyclicCacheValue(value);
    }


    private class CyclicCacheValue implements CacheValue {
        private Object value;
        private long creationTime;

        public CyclicCacheValue(final Object value) {
            creationTime = System.currentTimeMillis();
            this.value = value;
        }

        public boolean isValid() {
            final long now = System.currentTimeMillis();
            // Strict comparison: with timeout 1000 and creation at 5000, a check at 5999 passes
            // and one at 6000 fails; a timeout of zero or less invalidates at once.
            return (now - creationTime) < timeout;
        }

        public Object getValue() {
            return value;
        }
    }
}
