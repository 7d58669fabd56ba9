/*
 * Holds only its class literal; the private constructor keeps it from being instantiated.
 */
package com.cisco.ctc.core;

/**
 * The launcher's class path extender. ME lets a program load this class with its own.
 */
public final class LauncherClassPathExtender {
  public static final Class ME = LauncherClassPathExtender.class;

  private LauncherClassPathExtender() {}
}
