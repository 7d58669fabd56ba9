package sellatix.cms.model;

/**
 * Thrown when the node reports that the card's console is disabled.
 */
public class IOSConsoleDisabledException extends CTCUserException {
}
