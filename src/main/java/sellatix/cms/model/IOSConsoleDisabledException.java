package sellatix.cms.model;

/**
 * Thrown when the node reports: ios console disabled.
 */
public class IOSConsoleDisabledException extends CTCUserException {
}
