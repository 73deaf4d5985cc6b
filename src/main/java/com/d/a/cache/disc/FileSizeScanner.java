/*
 * Scans a LimitedDiskCache's directory once, summing sizeOf over its files, recording each
 * modification time, then storing the total.
 */
package com.d.a.cache.disc;

import java.io.File;

class FileSizeScanner implements Runnable {
  final LimitedDiskCache cache;

  FileSizeScanner(LimitedDiskCache cache) {
    this.cache = cache;
  }

  public void run() {
    File[] files = this.cache.cacheDir.listFiles();
    // listFiles gives null on an I/O error or non-directory; currentSize then keeps its value.
    if (files == null) return;
    int cacheSize = 0;
    for (File f : files) {
      int size = this.cache.sizeOf(f);
      cacheSize += size;
      this.cache.fileTimes.put(f, f.lastModified());
    }
    this.cache.currentSize.set(cacheSize);
  }
}
