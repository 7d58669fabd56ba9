package sellatix.cms.model;

/**
 * Thrown when the node reports: lan ospf provisioned.
 */
public class LanOSPFProvisioned extends CTCUserException {
}
