package com.brivanix.kuaiya.paintpad.util;

import android.util.LruCache;

/**
 * A least-recently-used cache of at most maxSize, as measured by sizeOf.
 */
public class MemoryCache<K, V> extends LruCache<K, V> {

    public MemoryCache(int maxSize) {
        // Without a sizeOf override, LruCache counts each entry as 1, so maxSize is an entry
        // count.
        super(maxSize);
    }
}
