/*
 * Base memory cache holding values through References in a synchronized map keyed by K.
 */
package com.d.a.cache.memory;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseMemoryCache<K, V> implements MemoryCache<K, V> {
  private final Map<K, Reference<V>> softMap = Collections.synchronizedMap(new HashMap<>());
}
