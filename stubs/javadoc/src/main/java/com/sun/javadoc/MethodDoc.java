// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** A method. */
public interface MethodDoc {
    String name();

    /** The qualified class name followed by "." and the method name. */
    String qualifiedName();

    ClassDoc containingClass();

    boolean isPublic();

    boolean isStatic();

    Parameter[] parameters();

    Type returnType();

    /** The doc comment without its leading stars, or "" when there is none. */
    String getRawCommentText();

    /** The block tags of the doc comment. */
    Tag[] tags();
}
