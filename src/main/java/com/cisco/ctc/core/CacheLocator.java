package com.cisco.ctc.core;

import com.cisco.ctc.core.cache.CtcCachedFile;

import java.io.IOException;

/**
 * Finds the jars a class loader needs: in the cache first, else by adding them to it.
 */
public abstract class CacheLocator {
  /**
   * One request for jars: the folder or site address they are fetched from when missing from
   * the cache (null when there is none).
   */
  public static final class RequestState {
    final String address;

    public RequestState(String address) {
      this.address = address;
    }
  }

  /** The cached jar of nv, adding it to the cache when it is not there yet. */
  public CtcCachedFile locate(RequestState reqState, NameVersion nv)
    throws IOException, ClassLoaderException {
    CtcCachedFile f = getNonBootstrapJarFromCache(nv);
    return f != null ? f : _addNonBootstrapJarToCache(reqState, nv);
  }

  /** The cached jar of nv, or null when it is not cached. */
  protected abstract CtcCachedFile getNonBootstrapJarFromCache(NameVersion nv) throws IOException;

  /** Brings the jar of nv into the cache and returns it. */
  protected abstract CtcCachedFile _addNonBootstrapJarToCache(RequestState reqState, NameVersion nv)
    throws IOException, ClassLoaderException;
}
