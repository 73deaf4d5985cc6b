/*
 * Disk cache with no size limit or extra logic; it only passes the directory and name generator to
 * BaseDiskCache.
 */
package com.d.a.cache.disc.impl;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.d.a.cache.disc.BaseDiskCache;

import java.io.File;

public class UnlimitedDiskCache extends BaseDiskCache {
  public UnlimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
    super(cacheDir, fileNameGenerator);
  }
}
