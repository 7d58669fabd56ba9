// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** A package. */
public interface PackageDoc {
    String name();

    /** The included classes of the package, nested ones too. */
    ClassDoc[] allClasses();
}
