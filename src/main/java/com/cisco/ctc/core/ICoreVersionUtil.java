package com.cisco.ctc.core;

import java.io.IOException;
import java.net.URL;

/**
 * Reads versions of elements, packages and jars and puts them in order.
 */
public interface ICoreVersionUtil {
  /** The version an element reports, as an ordered value; a null version gives an unavailable one. */
  Comparable createNeVersionOrdinal(String version);

  /** The full version of a package or manifest, as an ordered value. */
  Comparable createManifestFullVersionOrdinal(String version);

  /** True for an ordered version made from no version at all. */
  boolean isUnavailable(Comparable version);

  /** True when elements of this version share one element class loader whatever their type. */
  boolean isUnifiedCore(Comparable version);

  /** The build information in the manifest of the jar at url, or null when it has none. */
  INgrp getNgrp(URL url, ClassLoaderEnum cl) throws IOException;

  /** The version of the code the class loader loads, for display. */
  String getBuildInfo(ClassLoader cl);

  /**
   * Reads the name and version from a jar name of the form &lt;name&gt;-&lt;version&gt;.jar, the
   * version starting with a digit; null when the name has no version.
   */
  NameVersion getNameVersion(String jarName);
}
