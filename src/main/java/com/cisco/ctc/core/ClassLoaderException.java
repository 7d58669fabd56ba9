package com.cisco.ctc.core;

/**
 * Thrown when a class loader cannot be set up, for example because a jar it needs is neither in
 * the cache nor to be had from its source.
 */
public class ClassLoaderException extends Exception {
  public ClassLoaderException(String msg) {
    super(msg);
  }

  public ClassLoaderException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
