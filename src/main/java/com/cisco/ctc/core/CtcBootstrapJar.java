/*
 * Cache key whose identity is its text: toString joins the loader name, type and version, and
 * equals and hashCode both compare that text.
 */
package com.cisco.ctc.core;

/**
 * Cache key of a bootstrap jar: its class loader, the element type it serves and its version.
 * toString gives the file name it is cached under, without ".jar".
 */
public final class CtcBootstrapJar {
  private final ClassLoaderEnum cl;
  private final NETypeEnum type;
  private final Comparable version;

  /** A null or unavailable version stands for a jar whose version is not known. */
  public CtcBootstrapJar(ClassLoaderEnum cl, NETypeEnum type, Comparable version) {
    this.cl = cl;
    this.type = type;
    this.version = version;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(cl.getName());
    // NE_DONT_CARE is compared by identity, which works because NETypeEnum hands out one shared
    // instance per type.
    if (type != NETypeEnum.NE_DONT_CARE) {
      sb.append('-').append(type);
    }
    // Example: loader name x, type T and an unknown version give x-T.
    if (version != null && !CoreVersionUtil.instance().isUnavailable(version)) {
      sb.append('-').append(version);
    }
    return sb.toString();
  }

  public boolean equals(Object o) {
    return o instanceof CtcBootstrapJar && toString().equals(o.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }
}
