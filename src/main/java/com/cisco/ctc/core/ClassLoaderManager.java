package com.cisco.ctc.core;

import com.cisco.ctc.core.cache.CacheManager;
import com.cisco.ctc.core.cache.CtcCachedFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the class loaders set up from bootstrap jars, by the bootstrap jar's key.
 */
public class ClassLoaderManager implements IClassLoaderManager {
  private static final ClassLoaderManager instance = new ClassLoaderManager();

  public static ClassLoaderManager instance() {
    return instance;
  }

  /** Finds the jars of the core class path. */
  protected CoreClassLoaderLocatingStrategy ccll;
  /** Builds class loaders from bootstrap jars, using ccll. */
  protected final EleClassLoaderLocator ecll = new EleClassLoaderLocator();

  private final Map<String, ClassLoader> loaders = new HashMap<String, ClassLoader>();

  public ClassLoaderManager() {
    ccll = new CoreClassLoaderLocatingStrategy(null);
    ecll.setCoreCllStrategy(ccll);
  }

  public synchronized ClassLoader getEleClassLoader(String address, NETypeEnum type,
                                                    Comparable coreOrd)
    throws IOException, ClassLoaderException {
    CtcBootstrapJar typed = new CtcBootstrapJar(ClassLoaderEnum.ELE, type, coreOrd);
    CtcBootstrapJar any = new CtcBootstrapJar(ClassLoaderEnum.ELE, NETypeEnum.NE_DONT_CARE, coreOrd);
    ClassLoader cl = loaders.containsKey(typed.toString()) ? loaders.get(typed.toString())
      : loaders.get(any.toString());
    if (cl == null) {
      CacheLocator.RequestState reqState = new CacheLocator.RequestState(address);
      CtcBootstrapJar core = new CtcBootstrapJar(ClassLoaderEnum.CORE, NETypeEnum.NE_DONT_CARE, coreOrd);
      ClassLoader parent = loaders.get(core.toString());
      if (parent == null) {
        parent = loadFromCache(reqState, core, getClass().getClassLoader());
      }
      if (parent == null) {
        parent = getClass().getClassLoader();
      }
      cl = loadFromCache(reqState, typed, parent);
      if (cl == null) {
        cl = loadFromCache(reqState, any, parent);
      }
      if (cl == null) {
        // No element jar in the cache: the element's classes are the client's own
        cl = getClass().getClassLoader();
      }
    }
    return cl;
  }

  public synchronized void removeClassLoader(ClassLoader cl) {
    loaders.values().removeIf(l -> l == cl);
  }

  /**
   * Sets up and keeps the class loader of the bootstrap jar key; null when that jar is not in the
   * cache.
   */
  synchronized ClassLoader loadFromCache(CacheLocator.RequestState reqState, CtcBootstrapJar key,
                                         ClassLoader parent)
    throws IOException, ClassLoaderException {
    CtcCachedFile jar = CacheManager.instance().retrieve(key);
    if (jar == null) {
      return null;
    }
    ClassLoader cl = ecll.createClassLoader(reqState, jar, parent);
    loaders.put(key.toString(), cl);
    return cl;
  }
}
