// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** A method parameter. */
public interface Parameter {
    String name();

    Type type();
}
