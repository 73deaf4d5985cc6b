/*
 * Holds the folder for disk caches; subclasses read cacheDir, which is set once at construction
 * and never reassigned.
 */
package com.d.a.cache.disc;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/**
 * Base of the disk caches: the folder that holds the cached files.
 */
public abstract class BaseDiskCache {
  protected final File cacheDir;

  public BaseDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
    this.cacheDir = cacheDir;
  }
}
