/*
 * Read-only access to a jar's name and version, as NameVersion gives it.
 */
package com.cisco.ctc.core;

/**
 * A jar of a class path, by its name and version.
 */
public interface INameVersion {
  String getName();

  String getVersion();
}
