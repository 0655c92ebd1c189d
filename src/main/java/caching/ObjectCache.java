/*
 * An access-ordered LinkedHashMap whose removeEldestEntry drops the oldest entry once a put goes
 * over capacity.
 */
package caching;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most capacity entries, dropping the least recently used one first.
 */
public final class ObjectCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public ObjectCache(int capacity) {
        // Access order: a get moves the entry to the newest end.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Capacity 2: put a, put b, get a, then put c drops b. A capacity of 0 drops each entry as
        // soon as it is put.
        return size() > this.capacity;
    }
}
