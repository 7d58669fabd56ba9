package com.cisco.ctc.core.cache;

import com.cisco.ctc.core.NameVersion;

import java.io.File;
import java.io.IOException;

/**
 * Keeps track of the jars in the cache folders. A jar is known by a key whose toString is the
 * jar's file name without ".jar": a CtcBootstrapJar, a NameVersion or the plain name.
 */
public interface ICacheManager {
  /** Forgets what is known and reads the jars now in the given folders; null means none. */
  void refresh(String[] dirs) throws IOException;

  /** The first cache folder, where new jars go; null when there is none. */
  File getCacheDir();

  /** The cached jar known by key, or null. */
  CtcCachedFile retrieve(Object key);

  /**
   * The cached jar of nv, or null. With verify, an entry whose file is gone is forgotten and
   * null returned.
   */
  CtcCachedFile retrieve(NameVersion nv, boolean verify);

  /**
   * Registers file under key. With a null file the cache folders are searched for the jar of
   * key, or for a NameVersion also for its plain &lt;name&gt;.jar, which is then renamed to the
   * versioned name; null when none is found.
   */
  CtcCachedFile store(File file, Object key) throws IOException;

  /** Deletes the jar and forgets it. */
  void delete(CtcCachedFile f);
}
