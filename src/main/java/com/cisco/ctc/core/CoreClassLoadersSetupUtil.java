package com.cisco.ctc.core;

import java.io.IOException;

/**
 * Sets up the core class loader and the shared element class loader of one version from their
 * bootstrap jars in the cache; a bootstrap jar that is not cached is passed over.
 */
public final class CoreClassLoadersSetupUtil {
  private static final CoreClassLoadersSetupUtil instance = new CoreClassLoadersSetupUtil();

  public static CoreClassLoadersSetupUtil instance() {
    return instance;
  }

  private CoreClassLoadersSetupUtil() {}

  /**
   * @param address the folder or site address missing jars are fetched from; null for none
   * @param version the version of the bootstrap jars; null for those cached without one
   */
  public void setup(ClassLoaderManager mgr, String address, Comparable version)
    throws IOException, ClassLoaderException {
    CacheLocator.RequestState reqState = new CacheLocator.RequestState(address);
    ClassLoader parent = getClass().getClassLoader();
    ClassLoader core = mgr.loadFromCache(
      reqState, new CtcBootstrapJar(ClassLoaderEnum.CORE, NETypeEnum.NE_DONT_CARE, version), parent);
    mgr.loadFromCache(reqState,
      new CtcBootstrapJar(ClassLoaderEnum.ELE, NETypeEnum.NE_DONT_CARE, version),
      core != null ? core : parent);
  }
}
