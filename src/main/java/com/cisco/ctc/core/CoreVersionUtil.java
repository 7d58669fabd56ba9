package com.cisco.ctc.core;

import com.cisco.ctc.core.cache.CacheManager;

import sellatix.version.InternalLayerVersion;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

public final class CoreVersionUtil implements ICoreVersionUtil {
  private static final CoreVersionUtil instance = new CoreVersionUtil();

  /** Manifest attribute holding the version of the build. */
  private static final String VERSION_ATTRIBUTE = "Implementation-Version";

  public static ICoreVersionUtil instance() {
    return instance;
  }

  private CoreVersionUtil() {}

  public Comparable createNeVersionOrdinal(String version) {
    return new VersionOrdinal(version);
  }

  public Comparable createManifestFullVersionOrdinal(String version) {
    return new VersionOrdinal(version);
  }

  /** Recognises the unavailable versions of this class and those of the layers. */
  public boolean isUnavailable(Comparable version) {
    if (version instanceof InternalLayerVersion) {
      return ((InternalLayerVersion)version).isUnavailable();
    }
    return version instanceof VersionOrdinal && ((VersionOrdinal)version).isUnavailable();
  }

  /** A unified core is one whose element jar is cached for every element type at once. */
  public boolean isUnifiedCore(Comparable version) {
    return version != null && !isUnavailable(version) && CacheManager.instance().retrieve(
      new CtcBootstrapJar(ClassLoaderEnum.ELE, NETypeEnum.NE_DONT_CARE, version)) != null;
  }

  /** The version is read from the manifest section named after cl, else from its main part. */
  public INgrp getNgrp(URL url, ClassLoaderEnum cl) throws IOException {
    InputStream in = url.openStream();
    try {
      Manifest mf = new JarInputStream(in).getManifest();
      if (mf == null) {
        return null;
      }
      Attributes attrs = mf.getAttributes(cl.getName());
      String version = attrs == null ? null : attrs.getValue(VERSION_ATTRIBUTE);
      if (version == null) {
        version = mf.getMainAttributes().getValue(VERSION_ATTRIBUTE);
      }
      if (version == null) {
        return null;
      }
      final Comparable ordinal = createManifestFullVersionOrdinal(version);
      return new INgrp() {
        public Comparable getManifestVersionOrdinal() { return ordinal; }
      };
    } finally {
      in.close();
    }
  }

  /** The version in the manifest of the loader's first jar, or "Unavailable". */
  public String getBuildInfo(ClassLoader cl) {
    if (cl instanceof URLClassLoader) {
      URL[] urls = ((URLClassLoader)cl).getURLs();
      try {
        INgrp ngrp = urls.length == 0 ? null : getNgrp(urls[0], ClassLoaderEnum.CORE);
        if (ngrp != null) {
          return ngrp.getManifestVersionOrdinal().toString();
        }
      } catch (IOException e) {
        // no manifest to be read: the version is unavailable
      }
    }
    return "Unavailable";
  }

  public NameVersion getNameVersion(String jarName) {
    if (!jarName.endsWith(".jar")) {
      return null;
    }
    String base = jarName.substring(0, jarName.length() - 4);
    for (int i = base.indexOf('-'); i > 0 && i < base.length() - 1; i = base.indexOf('-', i + 1)) {
      if (Character.isDigit(base.charAt(i + 1))) {
        return new NameVersion(base.substring(0, i), base.substring(i + 1));
      }
    }
    return null;
  }

  /**
   * A version string in order: runs of digits compare as numbers, other runs as text, so 9.2
   * comes before 10.1. A missing version is unavailable and comes before all others.
   */
  private static final class VersionOrdinal implements Comparable {
    private final String version;

    VersionOrdinal(String version) {
      this.version = version == null ? "" : version.trim();
    }

    boolean isUnavailable() {
      return version.length() == 0;
    }

    public int compareTo(Object o) {
      String a = version, b = ((VersionOrdinal)o).version;
      int i = 0, j = 0;
      while (i < a.length() && j < b.length()) {
        int ei = runEnd(a, i), ej = runEnd(b, j);
        String ra = a.substring(i, ei), rb = b.substring(j, ej);
        int c;
        if (Character.isDigit(ra.charAt(0)) && Character.isDigit(rb.charAt(0))) {
          c = new java.math.BigInteger(ra).compareTo(new java.math.BigInteger(rb));
        } else {
          c = ra.compareTo(rb);
        }
        if (c != 0) {
          return c;
        }
        i = ei;
        j = ej;
      }
      return (a.length() - i) - (b.length() - j);
    }

    private static int runEnd(String s, int start) {
      boolean digit = Character.isDigit(s.charAt(start));
      int end = start + 1;
      while (end < s.length() && Character.isDigit(s.charAt(end)) == digit) {
        end++;
      }
      return end;
    }

    public boolean equals(Object o) {
      return o instanceof VersionOrdinal && compareTo(o) == 0;
    }

    public int hashCode() {
      return version.replaceAll("\\d+", "#").hashCode();
    }

    public String toString() {
      return version;
    }
  }
}
