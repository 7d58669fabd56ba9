/*
 * Defines the client core's help error messages as shared EID constants numbered 9001 and 9002.
 */
package sellatix.util;

/**
 * The error messages of the client's core (help and launcher).
 */
public class KEMC {

    protected KEMC() {}

    public static final EID EID_HELPSET_NOT_FOUND = new EID(9001, "The online help could not be found.");
    public static final EID EID_HELP_MANUAL_ERROR = new EID(9002, "The user manual could not be opened.");
}
