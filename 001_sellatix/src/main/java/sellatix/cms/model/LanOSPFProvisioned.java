package sellatix.cms.model;

/**
 * Thrown by the model for: lan ospf provisioned.
 */
public class LanOSPFProvisioned extends CTCUserException {
}
