// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** A block tag of a doc comment. */
public interface Tag {
    /** The tag name with its "@", e.g. "@param". */
    String name();

    /** The text after the tag name. */
    String text();
}
