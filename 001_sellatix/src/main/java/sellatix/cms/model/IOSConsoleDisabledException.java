package sellatix.cms.model;

/**
 * Thrown by the model for: ios console disabled.
 */
public class IOSConsoleDisabledException extends CTCUserException {
}
