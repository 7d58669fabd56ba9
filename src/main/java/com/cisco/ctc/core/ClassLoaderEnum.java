package com.cisco.ctc.core;

/**
 * The class loaders that start from a bootstrap jar: the core one, and the one of the element
 * code. A bootstrap jar is shipped as &lt;name&gt;.jar and cached under its CtcBootstrapJar key.
 */
public enum ClassLoaderEnum {
  CORE("core"),
  ELE("ele");

  private final String name;

  private ClassLoaderEnum(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the class loader whose bootstrap jar has the given file name (case ignored), or null
   * when the jar is not a bootstrap jar.
   */
  public static ClassLoaderEnum getClassLoaderEnum(String jarName) {
    for (ClassLoaderEnum cl : values()) {
      if (jarName.equalsIgnoreCase(cl.name + ".jar")) {
        return cl;
      }
    }
    return null;
  }
}
