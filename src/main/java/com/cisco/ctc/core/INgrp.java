package com.cisco.ctc.core;

/**
 * The build information a jar's manifest carries.
 */
public interface INgrp {
  /** The version of the build, as an ordered value; never null. */
  Comparable getManifestVersionOrdinal();
}
