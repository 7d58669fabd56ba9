/*
 * Carries only a message; being unchecked, it passes through binder methods that declare no throws
 * clause.
 */
package sellatix.util.antlr;

/**
 * Thrown from a binder to stop the parse of a file early; the parser lets it pass to its caller.
 */
public class StopException extends RuntimeException {

    public StopException(String message) {
        super(message);
    }
}
