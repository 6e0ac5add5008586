package net.pelvenex.util.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * a cache whose entries are discarded once their value is no longer valid.
 */
public abstract class AbstractCache {

    private final Map<Object, CacheValue> values = new HashMap<>();

    /**
     * stores the value under the key, replacing what was there.
     */
    public void put(final Object key, final Object value) {
        values.put(key, getNewCacheValue(value));
    }

    /**
     * the value under the key, or null if there is none or it is no longer valid.
     */
    public Object get(final Object key) {
        final CacheValue cacheValue = values.get(key);
        if (cacheValue == null) {
            return null;
        }
        if (!cacheValue.isValid()) {
            values.remove(key);
            return null;
        }
        return cacheValue.getValue();
    }

    protected abstract CacheValue getNewCacheValue(final Object value);

    /**
     * a cached value that tells whether it is still valid.
     */
    protected interface CacheValue {
        boolean isValid();

        Object getValue();
    }
}
