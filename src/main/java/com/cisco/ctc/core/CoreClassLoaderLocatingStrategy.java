package com.cisco.ctc.core;

import com.cisco.ctc.core.cache.CacheManager;
import com.cisco.ctc.core.cache.CtcCachedFile;
import com.cisco.ctc.core.cache.ICacheManager;
import com.cisco.ctc.core.download.DownloadManager;
import com.cisco.ctc.core.download.IDownloadManager;

import java.io.File;
import java.io.IOException;

/**
 * Finds the jars named by a bootstrap jar's class path in the cache, and fetches a missing one
 * from the request's address into the cache.
 */
public class CoreClassLoaderLocatingStrategy extends CacheLocator {
  protected static final ICacheManager cm = CacheManager.instance();
  private static final IDownloadManager dm = DownloadManager.instance();

  private final File dir;

  /** @param dir the folder fetched jars are written to; null for the first cache folder */
  public CoreClassLoaderLocatingStrategy(File dir) {
    this.dir = dir;
  }

  protected CtcCachedFile getNonBootstrapJarFromCache(NameVersion nv) throws IOException {
    return cm.retrieve(nv, true);
  }

  protected CtcCachedFile _addNonBootstrapJarToCache(RequestState reqState, NameVersion nv)
    throws IOException, ClassLoaderException {
    File file;
    try {
      file = dm.download(reqState.address, nv + ".jar", dir != null ? dir : cm.getCacheDir(), null);
    } catch (IOException e) {
      throw new ClassLoaderException("Cannot add " + nv + ".jar to the cache: " + e.getMessage(), e);
    }
    return cm.store(file, nv);
  }
}
