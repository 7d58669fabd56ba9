/*
 * Maps a file name's extension to the form a jar is shipped in.
 */
package com.cisco.ctc.core.download;

/**
 * The forms a jar is shipped in, told apart by the file name's extension.
 */
public final class JarTransferEnum {
  private JarTransferEnum() {}

  public enum Type {
    /** A plain jar, copied as it is. */
    JAR(".jar"),
    /** A gzip-compressed jar. */
    JGZ(".jgz");

    /**
     * Matched as a case-sensitive suffix.
     */
    private final String extension;

    private Type(String extension) {
      this.extension = extension;
    }
  }

  /**
   * The form of the jar at uri, or null when its extension is none of these. A pack200-packed
   * jar (.j2z) has none: the Java runtime no longer has a pack200 unpacker.
   */
  public static Type getTypeByUri(String uri) {
    // The first suffix match in declaration order wins: a.jgz gives JGZ, and a.JAR gives null.
    for (Type t : Type.values()) {
      if (uri.endsWith(t.extension)) {
        return t;
      }
    }
    return null;
  }
}
