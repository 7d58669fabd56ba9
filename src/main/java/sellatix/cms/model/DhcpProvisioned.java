package sellatix.cms.model;

/**
 * Thrown when the node reports: dhcp provisioned.
 */
public class DhcpProvisioned extends CTCUserException {
}
