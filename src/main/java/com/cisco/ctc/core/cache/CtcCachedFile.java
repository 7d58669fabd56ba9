/*
 * Wraps one cached jar; only this package can create one, through the package-private constructor.
 */
package com.cisco.ctc.core.cache;

import java.io.File;

/**
 * A jar held in one of the cache folders.
 */
public final class CtcCachedFile {
  public final File file;

  CtcCachedFile(File file) {
    this.file = file;
  }

  public String toString() {
    return file.getPath();
  }
}
