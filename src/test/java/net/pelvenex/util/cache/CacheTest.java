/*
 * checks with real sleeps that a CyclicCache entry expires a fixed time after put even if read,
 * while a TimeoutCache entry expires only when left unread that long.
 */
package net.pelvenex.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CacheTest {

    @Test
    public void cyclicCacheExpiresAfterTimeoutSincePutEvenIfRead() throws Exception {
        final CyclicCache cache = new CyclicCache(1000);
        cache.put("a", "A");
        assertNull(cache.get("never put"));
        Thread.sleep(600);
        assertEquals("A", cache.get("a"));
        // 1200 ms since put exceeds the 1000 ms timeout, despite the read at 600.
        Thread.sleep(600);
        assertNull(cache.get("a"));
    }

    @Test
    public void timeoutCacheStaysWhileReadAndExpiresWhenIdle() throws Exception {
        final TimeoutCache cache = new TimeoutCache(1000);
        cache.put("a", "A");
        Thread.sleep(600);
        assertEquals("A", cache.get("a"));
        Thread.sleep(600);
        assertEquals("A", cache.get("a"));
        // 1600 ms unread exceeds 1000; the repeated get checks that the removed entry stays
        // absent.
        Thread.sleep(1600);
        assertNull(cache.get("a"));
        assertNull(cache.get("a"));
    }
}
