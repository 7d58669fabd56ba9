// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** A class or interface. */
public interface ClassDoc extends Type {
    String qualifiedName();

    /** The superclass, or null for an interface or java.lang.Object. */
    ClassDoc superclass();

    /** The public and protected methods declared in the class. */
    MethodDoc[] methods();

    PackageDoc containingPackage();
}
