/*
 * Marker interface for memory caches typed by key K and value V.
 */
package com.d.a.cache.memory;

public interface MemoryCache<K, V> {
}
