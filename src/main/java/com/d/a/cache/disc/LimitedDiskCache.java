/*
 * Base for disk caches with a size limit: construction starts a background FileSizeScanner that
 * fills fileTimes and currentSize from files already on disk, using the subclass's sizeOf.
 */
package com.d.a.cache.disc;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class LimitedDiskCache extends BaseDiskCache {
  /**
   * Synchronized because the scanner writes it from its own thread.
   */
  final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());
  private final int maxSize;
  final AtomicInteger currentSize;

  public LimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxSize) {
    super(cacheDir, fileNameGenerator);
    this.maxSize = maxSize;
    this.currentSize = new AtomicInteger();
    // The scan runs concurrently, so currentSize reads zero until it finishes.
    startScan();
  }

  // Computes the size of the existing cache files on a background thread
  private void startScan() {
    new Thread(new FileSizeScanner(this)).start();
  }

  protected abstract int sizeOf(File file);
}
