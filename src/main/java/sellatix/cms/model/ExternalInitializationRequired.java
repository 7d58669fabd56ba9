package sellatix.cms.model;

/**
 * Thrown when the node model must first be initialized from outside before the request can run.
 */
public class ExternalInitializationRequired extends CTCUserException {
}
