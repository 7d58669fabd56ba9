// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** What one run of the javadoc tool parsed, handed to a doclet's start method. */
public interface RootDoc extends DocErrorReporter {
    /** The doclet's own options, each row the option name followed by its values. */
    String[][] options();

    /** The classes named on the command line. */
    ClassDoc[] specifiedClasses();

    /** The packages named on the command line. */
    PackageDoc[] specifiedPackages();
}
