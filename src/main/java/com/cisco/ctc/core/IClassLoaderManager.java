package com.cisco.ctc.core;

import java.io.IOException;

/**
 * Hands out the class loaders of element code and forgets them again.
 */
public interface IClassLoaderManager {
  /**
   * The class loader of the element code for elements of the given type and version, set up
   * from the cache on first use; the client's own class loader when the cache holds no element jar
   * for them.
   * @param address the element's address, from which missing jars are fetched
   */
  ClassLoader getEleClassLoader(String address, NETypeEnum type, Comparable coreOrd)
    throws IOException, ClassLoaderException;

  /** Forgets the class loader, so the next request sets up a new one. */
  void removeClassLoader(ClassLoader cl);
}
