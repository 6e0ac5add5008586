package net.pelvenex.util.cache;

/**
 * a cache that will invalidate itself after a specific timeout delay, without
 * access. (i.e. if an entry is not accessed during "timeout" milliseconds,
 * then it is considered old and discarded
 */
public class TimeoutCache extends AbstractCache {
    /**
     * timeout in milliseconds
     */
    private long timeout;

    public TimeoutCache(final long timeout) {
        this.timeout = timeout;
    }

    @Override
    protected CacheValue getNewCacheValue(final Object value) {
        return new TimeoutCacheValue(value);
    }


    private class TimeoutCacheValue implements CacheValue {
        private long lastAccess;
        private Object value;

        public TimeoutCacheValue(final Object value) {
            this.value = value;
            lastAccess = System.currentTimeMillis();
        }

        public boolean isValid() {
            final long current = System.currentTimeMillis();
            // Inclusive bound: with timeout 1000, a gap of exactly 1000 ms since the last check
            // still counts as valid.
            boolean valid = (current - timeout) <= lastAccess;
            // Every check refreshes the access time, even one that returns false.
            lastAccess = current;
            return valid;
        }

        public Object getValue() {
            return value;
        }
    }
}
