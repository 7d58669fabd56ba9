package sellatix.cms.model;

/**
 * Thrown by the model for: external initialization required.
 */
public class ExternalInitializationRequired extends CTCUserException {
}
