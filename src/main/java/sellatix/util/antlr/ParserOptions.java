package sellatix.util.antlr;

/**
 * What the recognizer and its binders share: JavaRecognizer.verbose and the verbose of any binder
 * are this one flag.
 */
public abstract class ParserOptions {

    /** Whether binders log what they are told. */
    public static boolean verbose = false;
}
