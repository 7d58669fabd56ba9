/*
 * Immutable name and version pair whose equality and hash follow its cache file name.
 */
package com.cisco.ctc.core;

/**
 * A jar's name and version; the cache keeps it as &lt;name&gt;-&lt;version&gt;.jar.
 */
public final class NameVersion implements INameVersion {
  public final String name;
  public final String version;

  public NameVersion(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }

  /** The file name of the cached jar, without ".jar". */
  public String toString() {
    // Example: name core and version 1.2 give core-1.2.
    return name + "-" + version;
  }

  public boolean equals(Object o) {
    // Compared by that text, so it matches the keys of the cache map.
    return o instanceof NameVersion && toString().equals(o.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }
}
