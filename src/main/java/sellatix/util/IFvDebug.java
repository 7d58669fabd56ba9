/*
 * Declares a debug channel that prints lines and can be disposed.
 */
package sellatix.util;

/**
 * The debug channel of the functional view.
 */
public interface IFvDebug {

    boolean on();

    void println(String s);

    void dispose();
}
