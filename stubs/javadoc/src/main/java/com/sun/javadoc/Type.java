// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** A type as written in a declaration. */
public interface Type {
    /** The name without package, nested classes as Outer.Inner. */
    String typeName();

    String qualifiedTypeName();

    /** "[]" once per array dimension, "" for other types. */
    String dimension();

    /** The class (of the elements, for an array), or null for a primitive type. */
    ClassDoc asClassDoc();
}
