/*
 * Memory cache base with a size limit, tracked by an atomic counter and a synchronized list of
 * values; the constructor logs a warning when the limit exceeds a fixed threshold.
 */
package com.d.a.cache.memory;

import com.nostra13.universalimageloader.utils.L;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class LimitedMemoryCache<K, V> extends BaseMemoryCache<K, V> {
  private final int sizeLimit;
  private final AtomicInteger sizeCounter;
  private final List<V> valueList = Collections.synchronizedList(new LinkedList<>());

  public LimitedMemoryCache(int sizeLimit) {
    this.sizeLimit = sizeLimit;
    this.sizeCounter = new AtomicInteger();
    if (sizeLimit > 16777216)
      L.w("You set too large memory cache size (more than %1$d Mb)", 16);
  }
}
