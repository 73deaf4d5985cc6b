/*
 * Size-limited disk cache that measures each file by its byte length and logs a warning when the
 * configured limit is below a fixed threshold.
 */
package com.d.a.cache.disc.impl;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.L;
import com.d.a.cache.disc.LimitedDiskCache;

import java.io.File;

public class FileLengthDiskCache extends LimitedDiskCache {

  public FileLengthDiskCache(File cacheDir, int maxCacheSize) {
    // Falls back to the library's default file name generator.
    this(cacheDir, DefaultConfigurationFactory.createFileNameGenerator(), maxCacheSize);
  }

  public FileLengthDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
    super(cacheDir, fileNameGenerator, maxCacheSize);
    if (maxCacheSize < 2097152)
      L.w("You set too small disc cache size (less than %1$d Mb)", 2);
  }

  protected int sizeOf(File file) {
    // File.length returns a long, narrowed here to int; it is 0 for a missing file.
    return (int) file.length();
  }
}
