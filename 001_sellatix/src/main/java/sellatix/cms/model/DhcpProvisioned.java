package sellatix.cms.model;

/**
 * Thrown by the model for: dhcp provisioned.
 */
public class DhcpProvisioned extends CTCUserException {
}
