package caching;
// SKELETON: to be written
public final class ObjectCache {
    public ObjectCache(int capacity) {
    }
}
