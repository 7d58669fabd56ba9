/*
 * A checked exception carrying only a message, so callers must catch it or declare it.
 */
package sellatix.util.view.fv.helper;

/**
 * A graphic of the functional view could not be built.
 */
public class FunctException extends Exception {

    public FunctException(String message) {
        super(message);
    }
}
