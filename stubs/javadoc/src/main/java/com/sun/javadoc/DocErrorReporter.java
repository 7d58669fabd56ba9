// Stand-in written for this project for the old com.sun.javadoc doclet API (removed from Java 17).
package com.sun.javadoc;

/** Receives the messages of a doclet. */
public interface DocErrorReporter {
    void printError(String msg);

    void printWarning(String msg);

    void printNotice(String msg);
}
