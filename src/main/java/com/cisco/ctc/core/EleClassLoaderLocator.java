/*
 * Builds an element class loader over a bootstrap jar and over every jar its manifest Class-Path
 * names, resolving each name to a cached file. Versioned names go through the core strategy, which
 * must be set with setCoreCllStrategy first. Plain names are looked up in the cache directly. Any
 * name left unresolved stops the build with a ClassLoaderException.
 */
package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;

import com.cisco.ctc.core.cache.CacheManager;
import com.cisco.ctc.core.cache.CtcCachedFile;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Builds the class loader of a bootstrap jar: it loads from that jar and from the jars its
 * manifest's Class-Path names, which the core strategy finds in, or adds to, the cache.
 */
public final class EleClassLoaderLocator {
  private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

  private CacheLocator coreCllStrategy;

  public void setCoreCllStrategy(CacheLocator strategy) {
    coreCllStrategy = strategy;
  }

  ClassLoader createClassLoader(CacheLocator.RequestState reqState, CtcCachedFile bootstrap,
                                ClassLoader parent) throws IOException, ClassLoaderException {
    List<URL> urls = new ArrayList<URL>();
    // The bootstrap jar goes first, ahead of its Class-Path jars.
    urls.add(bootstrap.file.toURI().toURL());
    JarFile jar = new JarFile(bootstrap.file);
    try {
      Manifest mf = jar.getManifest();
      String classPath = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
      if (classPath != null) {
        // Entries are separated by whitespace, so "a-1.0.jar b.jar" gives a-1.0.jar and b.jar.
        for (String entry : classPath.trim().split("\\s+")) {
          NameVersion nv = cvu.getNameVersion(entry);
          // a-1.0.jar goes to the strategy as name a, version 1.0; b.jar has no version and is
          // retrieved from the cache as b.
          CtcCachedFile f = nv != null ? coreCllStrategy.locate(reqState, nv)
            : CacheManager.instance().retrieve(entry.replaceFirst("\\.jar$", ""));
          if (f == null) {
            throw new ClassLoaderException(entry + ", needed by " + bootstrap.file.getName()
                                           + ", is not in the cache");
          }
          urls.add(f.file.toURI().toURL());
        }
      }
    } finally {
      // Closed whether or not an entry turns out to be missing.
      jar.close();
    }
    return new CmsClassLoader(urls.toArray(new URL[urls.size()]), parent);
  }
}
