/*
 * Keeps one shared map from jar file name, without .jar, to cached file: refresh rebuilds it from
 * the folders, and store and delete keep it current. An earlier folder has priority, both in
 * refresh and in find. Every public method locks the single instance.
 */
package com.cisco.ctc.core.cache;

import com.cisco.ctc.core.NameVersion;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CacheManager implements ICacheManager {
  private static final CacheManager instance = new CacheManager();

  public static ICacheManager instance() {
    return instance;
  }

  private File[] dirs = new File[0];
  /** Jars by file name without ".jar"; a name in an earlier folder hides the same in a later one. */
  private final Map<String, CtcCachedFile> files = new HashMap<String, CtcCachedFile>();

  private CacheManager() {}

  public synchronized void refresh(String[] dirNames) throws IOException {
    files.clear();
    dirs = new File[dirNames == null ? 0 : dirNames.length];
    // Scans the last folder first, so a later put from an earlier folder overwrites: with folders
    // A and B both holding x.jar, A's x.jar stays.
    for (int i = dirs.length - 1; i >= 0; i--) {
      dirs[i] = new File(dirNames[i]);
      File[] jars = dirs[i].listFiles();
      // listFiles gives null for a missing or unreadable folder; jars already read stay in the
      // map.
      if (jars == null) {
        throw new IOException("Cannot read cache directory " + dirs[i]);
      }
      for (File jar : jars) {
        if (jar.isFile() && jar.getName().endsWith(".jar")) {
          files.put(stem(jar), new CtcCachedFile(jar));
        }
      }
    }
  }

  public synchronized File getCacheDir() {
    return dirs.length == 0 ? null : dirs[0];
  }

  public synchronized CtcCachedFile retrieve(Object key) {
    return files.get(key.toString());
  }

  public synchronized CtcCachedFile retrieve(NameVersion nv, boolean verify) {
    CtcCachedFile f = files.get(nv.toString());
    // A stale entry is removed, so later lookups miss it too.
    if (verify && f != null && !f.file.isFile()) {
      files.remove(nv.toString());
      f = null;
    }
    return f;
  }

  public synchronized CtcCachedFile store(File file, Object key) throws IOException {
    String name = key.toString();
    if (file == null) {
      file = find(name);
      if (file == null && key instanceof NameVersion) {
        // Key core-1.2 with no core-1.2.jar, but with a core.jar in folder D, renames that file to
        // D/core-1.2.jar and drops the core entry.
        File plain = find(((NameVersion)key).name);
        if (plain != null) {
          file = new File(plain.getParentFile(), name + ".jar");
          if (!plain.renameTo(file)) {
            throw new IOException("Cannot rename " + plain + " to " + file.getName());
          }
          files.remove(((NameVersion)key).name);
        }
      }
      if (file == null) {
        return null;
      }
    }
    CtcCachedFile f = new CtcCachedFile(file);
    files.put(name, f);
    return f;
  }

  public synchronized void delete(CtcCachedFile f) {
    f.file.delete();
    // Drops every key that names this file, because one file can sit under several keys.
    for (Iterator<CtcCachedFile> it = files.values().iterator(); it.hasNext(); ) {
      if (it.next().file.equals(f.file)) {
        it.remove();
      }
    }
  }

  /** The jar named name + ".jar" in the first cache folder that has it, or null. */
  private File find(String name) {
    for (File dir : dirs) {
      File f = new File(dir, name + ".jar");
      if (f.isFile()) {
        return f;
      }
    }
    return null;
  }

  private static String stem(File jar) {
    String name = jar.getName();
    // Cuts the four characters of .jar; it is only called on names that end in it.
    return name.substring(0, name.length() - 4);
  }
}
